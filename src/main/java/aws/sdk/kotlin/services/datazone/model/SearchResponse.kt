/*
 * Holds one set of search results as an immutable value: the matched items, a nextToken string and
 * a totalMatchCount, all nullable. It is created and copied through the nested Builder in the same
 * way as the request type. equals, hashCode and toString cover all three fields.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchResponse private constructor(builder: Builder) {
    public val items: List<SearchInventoryResultItem>? = builder.items
    public val nextToken: String? = builder.nextToken
    public val totalMatchCount: Int? = builder.totalMatchCount
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SearchResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchResponse(")
        append("items=$items,")
        append("nextToken=$nextToken,")
        append("totalMatchCount=$totalMatchCount")
        append(")")
    }

    /**
     * Example: with items and nextToken null and totalMatchCount 7, the steps give 0, then 31*0+0
     * = 0, then 31*0+7 = 7.
     */
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (totalMatchCount ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchResponse

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false
        if (totalMatchCount != other.totalMatchCount) return false

        return true
    }

    /**
     * Starts from this response's three values, so the block only needs to assign the fields it
     * changes.
     */
    public fun copy(block: Builder.() -> Unit = {}): SearchResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var items: List<SearchInventoryResultItem>? = null
        public var nextToken: String? = null
        public var totalMatchCount: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SearchResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
            this.totalMatchCount = x.totalMatchCount
        }

        @PublishedApi
        internal fun build(): SearchResponse = SearchResponse(this)

        // Returns this builder as is, with no field adjusted.
        internal fun correctErrors(): Builder = this
    }
}
