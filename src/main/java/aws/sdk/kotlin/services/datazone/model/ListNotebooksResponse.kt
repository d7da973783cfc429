/*
 * Holds one page of a notebook listing as an immutable value whose item list and continuation
 * token are fixed when a Builder is built. copy seeds a new Builder from an existing response, so
 * only the fields set in its block differ.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListNotebooksResponse private constructor(builder: Builder) {
    /**
     * The list of notebooks in the domain.
     */
    public val items: List<aws.sdk.kotlin.services.datazone.model.NotebookSummary>? = builder.items
    /**
     * The pagination token for the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Lets callers write ListNotebooksResponse { ... }, and any field the block leaves unset
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.datazone.model.ListNotebooksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNotebooksResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Folds the same two fields that equals compares, with a null field counting as 0, so equal
     * responses hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact runtime class match is required, not just type compatibility.
        if (other == null || this::class != other::class) return false

        other as ListNotebooksResponse

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.ListNotebooksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The list of notebooks in the domain.
         */
        public var items: List<aws.sdk.kotlin.services.datazone.model.NotebookSummary>? = null
        /**
         * The pagination token for the next page of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.ListNotebooksResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }

        // The constructor reads the builder's fields once, so later changes to this builder do not
        // alter a response already built.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.ListNotebooksResponse = ListNotebooksResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
