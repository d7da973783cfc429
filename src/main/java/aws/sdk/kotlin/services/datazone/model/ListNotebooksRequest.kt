package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder. Every field is optional and build() checks none of them, so an
 * empty request can be built.
 */
public class ListNotebooksRequest private constructor(builder: Builder) {
    /**
     * The identifier of the domain in which to list notebooks.
     */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /**
     * The maximum number of notebooks to return.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The pagination token for retrieving the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The identifier of the Amazon DataZone project that owns the notebooks.
     */
    public val owningProjectIdentifier: kotlin.String? = builder.owningProjectIdentifier
    /**
     * The field to sort notebooks by.
     */
    public val sortBy: aws.sdk.kotlin.services.datazone.model.SortKey? = builder.sortBy
    /**
     * The order in which to sort the notebooks.
     */
    public val sortOrder: aws.sdk.kotlin.services.datazone.model.SortOrder? = builder.sortOrder
    /**
     * Filter notebooks by status.
     */
    public val status: aws.sdk.kotlin.services.datazone.model.NotebookStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.datazone.model.ListNotebooksRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNotebooksRequest(")
        append("domainIdentifier=$domainIdentifier,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("owningProjectIdentifier=$owningProjectIdentifier,")
        append("sortBy=$sortBy,")
        append("sortOrder=$sortOrder,")
        append("status=$status")
        append(")")
    }

    /**
     * A null field contributes 0, the same as maxResults = 0, but equals still tells them apart.
     * With only maxResults = 10 set, the result is 10 * 31^5 = 286291510.
     */
    override fun hashCode(): kotlin.Int {
        var result = domainIdentifier?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (owningProjectIdentifier?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Must compare the same fields as hashCode. A field added to equals, hashCode, toString or the
     * copying constructor needs adding to all four.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListNotebooksRequest

        if (domainIdentifier != other.domainIdentifier) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (owningProjectIdentifier != other.owningProjectIdentifier) return false
        if (sortBy != other.sortBy) return false
        if (sortOrder != other.sortOrder) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Leaves this request unchanged. The block only overrides values on a fresh Builder seeded
     * from it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.ListNotebooksRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the domain in which to list notebooks.
         */
        public var domainIdentifier: kotlin.String? = null
        /**
         * The maximum number of notebooks to return.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The pagination token for retrieving the next page of results.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The identifier of the Amazon DataZone project that owns the notebooks.
         */
        public var owningProjectIdentifier: kotlin.String? = null
        /**
         * The field to sort notebooks by.
         */
        public var sortBy: aws.sdk.kotlin.services.datazone.model.SortKey? = null
        /**
         * The order in which to sort the notebooks.
         */
        public var sortOrder: aws.sdk.kotlin.services.datazone.model.SortOrder? = null
        /**
         * Filter notebooks by status.
         */
        public var status: aws.sdk.kotlin.services.datazone.model.NotebookStatus? = null

        // @PublishedApi because the public inline invoke and copy call these from callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.ListNotebooksRequest) : this() {
            this.domainIdentifier = x.domainIdentifier
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.owningProjectIdentifier = x.owningProjectIdentifier
            this.sortBy = x.sortBy
            this.sortOrder = x.sortOrder
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.ListNotebooksRequest = ListNotebooksRequest(this)

        // Returns the builder unchanged, since no field here gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
