/*
 * Defines a type that has no properties. The companion invoke applies the caller's block to an
 * empty Builder, and build returns an instance that holds no settings.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The network configuration of a notebook run.
 */
public class NetworkConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NetworkConfig = NetworkConfig(this)
    }
}
