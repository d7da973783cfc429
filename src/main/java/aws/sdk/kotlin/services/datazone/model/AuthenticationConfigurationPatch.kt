/*
 * Models the authentication settings sent when a connection is updated; this class has no values,
 * so building it yields an instance that carries nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The authentication configuration given when a connection is updated.
 */
public class AuthenticationConfigurationPatch private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuthenticationConfigurationPatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Calls the private constructor, which reads nothing from the builder.
         */
        @PublishedApi
        internal fun build(): AuthenticationConfigurationPatch = AuthenticationConfigurationPatch(this)
    }
}
