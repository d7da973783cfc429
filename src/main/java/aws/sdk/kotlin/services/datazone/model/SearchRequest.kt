/*
 * Holds the parameters of a search as an immutable value whose fields can only be set through the
 * nested Builder. SearchRequest { ... } runs its block on a fresh builder and then calls build.
 * copy first loads an existing request into a builder, so its block changes only the fields it
 * assigns. Every field is nullable and starts as null, and equals, hashCode and toString all cover
 * the same ten fields in the same order.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor leaves Builder.build as the only way to create an instance. Each
 * property reads its builder field once here, so reassigning a builder var afterwards does not
 * change this object.
 */
public class SearchRequest private constructor(builder: Builder) {
    public val additionalAttributes: List<SearchOutputAdditionalAttribute>? = builder.additionalAttributes
    public val domainIdentifier: String? = builder.domainIdentifier
    public val filters: FilterClause? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val owningProjectIdentifier: String? = builder.owningProjectIdentifier
    public val searchIn: List<SearchInItem>? = builder.searchIn
    public val searchScope: InventorySearchScope? = builder.searchScope
    public val searchText: String? = builder.searchText
    public val sort: SearchSort? = builder.sort
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SearchRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchRequest(")
        append("additionalAttributes=$additionalAttributes,")
        append("domainIdentifier=$domainIdentifier,")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("owningProjectIdentifier=$owningProjectIdentifier,")
        append("searchIn=$searchIn,")
        append("searchScope=$searchScope,")
        append("searchText=$searchText,")
        append("sort=$sort")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, using 0 for a
     * null field and adding maxResults as its plain Int value. Int overflow wraps, which is
     * harmless for a hash. Every field takes part, so requests that are equal by equals get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = additionalAttributes?.hashCode() ?: 0
        result = 31 * result + (domainIdentifier?.hashCode() ?: 0)
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (owningProjectIdentifier?.hashCode() ?: 0)
        result = 31 * result + (searchIn?.hashCode() ?: 0)
        result = 31 * result + (searchScope?.hashCode() ?: 0)
        result = 31 * result + (searchText?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps equality symmetric. The fields are then compared with
        // ==, so two lists match when their elements match in order.
        if (other == null || this::class != other::class) return false

        other as SearchRequest

        if (additionalAttributes != other.additionalAttributes) return false
        if (domainIdentifier != other.domainIdentifier) return false
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (owningProjectIdentifier != other.owningProjectIdentifier) return false
        if (searchIn != other.searchIn) return false
        if (searchScope != other.searchScope) return false
        if (searchText != other.searchText) return false
        if (sort != other.sort) return false

        return true
    }

    /**
     * With the default empty block the result equals this request. A block such as { nextToken =
     * "t" } keeps the other nine fields and replaces only that one.
     */
    public fun copy(block: Builder.() -> Unit = {}): SearchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalAttributes: List<SearchOutputAdditionalAttribute>? = null
        public var domainIdentifier: String? = null
        public var filters: FilterClause? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var owningProjectIdentifier: String? = null
        public var searchIn: List<SearchInItem>? = null
        public var searchScope: InventorySearchScope? = null
        public var searchText: String? = null
        public var sort: SearchSort? = null
        // Builds the SearchSort through its own DSL and replaces any sort set earlier.
        public fun sort(block: SearchSort.Builder.() -> Unit) {
            this.sort = SearchSort.invoke(block)
        }

        // Internal but published, so the public inline invoke in the companion can call it from
        // callers' code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SearchRequest) : this() {
            this.additionalAttributes = x.additionalAttributes
            this.domainIdentifier = x.domainIdentifier
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.owningProjectIdentifier = x.owningProjectIdentifier
            this.searchIn = x.searchIn
            this.searchScope = x.searchScope
            this.searchText = x.searchText
            this.sort = x.sort
        }

        @PublishedApi
        internal fun build(): SearchRequest = SearchRequest(this)

        // Returns the same builder without changing or checking any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
