/*
 * Holds asset filter summaries and a token for the following page, both optional. invoke fills a
 * fresh Builder, and build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListAssetFilters.
 */
public class ListAssetFiltersResponse private constructor(builder: Builder) {
    /** The filters. */
    public val items: List<AssetFilterSummary>? = builder.items
    /** The token of the next page. */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * An empty block builds a response with items and nextToken both null, and nothing rejects
         * that.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAssetFiltersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<AssetFilterSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAssetFiltersResponse = ListAssetFiltersResponse(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
