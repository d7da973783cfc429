/*
 * Gathers the nine optional inputs of a listings search into one immutable request. A Builder
 * block sets any of them. build hands the builder to the private constructor, which copies each
 * reference into a val, so the list fields hold the same list objects the block assigned.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Searches the listings of a domain.
 */
public class SearchListingsRequest private constructor(builder: Builder) {
    public val additionalAttributes: List<SearchOutputAdditionalAttribute>? = builder.additionalAttributes
    public val aggregations: List<AggregationListItem>? = builder.aggregations
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val filters: FilterClause? = builder.filters
    /**
     * No range is checked here; null, zero or a negative number is stored as given.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Kept exactly as set; null when the block leaves it alone.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    public val searchIn: List<SearchInItem>? = builder.searchIn
    public val searchText: kotlin.String? = builder.searchText
    public val sort: SearchSort? = builder.sort

    public companion object {
        /**
         * SearchListingsRequest { searchText = "x" } yields a request whose other eight fields are
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchListingsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalAttributes: List<SearchOutputAdditionalAttribute>? = null
        public var aggregations: List<AggregationListItem>? = null
        public var domainIdentifier: kotlin.String? = null
        public var filters: FilterClause? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var searchIn: List<SearchInItem>? = null
        public var searchText: kotlin.String? = null
        public var sort: SearchSort? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchListingsRequest = SearchListingsRequest(this)
    }
}
