/*
 * Creates BasicAuthenticationCredentials from a block run on a fresh Builder; neither type has
 * fields, so every built instance carries no data.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The basic authentication credentials of a connection.
 */
public class BasicAuthenticationCredentials private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BasicAuthenticationCredentials = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Internal, so code outside the module gets a Builder only through invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BasicAuthenticationCredentials = BasicAuthenticationCredentials(this)
    }
}
