/*
 * Represents an asset listing within a subscribed listing item. It has no properties, so the
 * Builder only produces an empty instance through invoke.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An asset listing that a subscription is for.
 */
public class SubscribedAssetListing private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedAssetListing = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedAssetListing = SubscribedAssetListing(this)
    }
}
