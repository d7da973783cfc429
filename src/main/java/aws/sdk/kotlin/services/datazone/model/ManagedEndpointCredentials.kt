/*
 * Defines a type that exposes no properties at all. The companion invoke runs an empty Builder
 * through the caller's block, and build returns an instance that holds nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The credentials of a managed endpoint.
 */
public class ManagedEndpointCredentials private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedEndpointCredentials = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ManagedEndpointCredentials = ManagedEndpointCredentials(this)
    }
}
