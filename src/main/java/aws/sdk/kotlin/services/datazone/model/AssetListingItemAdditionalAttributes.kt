/*
 * Holds extra details of an asset listing; it has no values, so its builder only carries
 * construction from invoke to the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Additional details of an asset listing.
 */
public class AssetListingItemAdditionalAttributes private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetListingItemAdditionalAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssetListingItemAdditionalAttributes = AssetListingItemAdditionalAttributes(this)
    }
}
