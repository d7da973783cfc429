/*
 * Has no properties. The companion invoke runs the caller's block against an empty Builder, and
 * build passes it to the private constructor, which reads nothing from it.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Additional details of a data product listing.
 */
public class DataProductListingItemAdditionalAttributes private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataProductListingItemAdditionalAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataProductListingItemAdditionalAttributes = DataProductListingItemAdditionalAttributes(this)
    }
}
