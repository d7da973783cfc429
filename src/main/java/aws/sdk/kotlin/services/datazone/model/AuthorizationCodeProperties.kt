/*
 * Builds AuthorizationCodeProperties from a DSL block; the type holds no properties, and its
 * private constructor reads nothing from the Builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The authorization code properties of an OAuth2 connection.
 */
public class AuthorizationCodeProperties private constructor(builder: Builder) {
    public companion object {
        /**
         * Each call makes a fresh Builder, so no state carries over between instances.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuthorizationCodeProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AuthorizationCodeProperties = AuthorizationCodeProperties(this)
    }
}
