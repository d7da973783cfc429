/*
 * Holds the inputs for listing a domain's notebook runs. These are the domain, notebook, owning
 * project and schedule identifiers, a SortOrder, a NotebookRunStatus filter, and a page size and
 * token. All eight fields are nullable and are stored without checks.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to list the notebook runs of a domain.
 */
public class ListNotebookRunsRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val notebookIdentifier: kotlin.String? = builder.notebookIdentifier
    public val owningProjectIdentifier: kotlin.String? = builder.owningProjectIdentifier
    public val scheduleIdentifier: kotlin.String? = builder.scheduleIdentifier
    /**
     * Null when unset; the constructor picks no default order.
     */
    public val sortOrder: SortOrder? = builder.sortOrder
    public val status: NotebookRunStatus? = builder.status

    public companion object {
        /**
         * For example, ListNotebookRunsRequest { domainIdentifier = d; maxResults = 10 } sets
         * those two fields and leaves the other six null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListNotebookRunsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var notebookIdentifier: kotlin.String? = null
        public var owningProjectIdentifier: kotlin.String? = null
        public var scheduleIdentifier: kotlin.String? = null
        public var sortOrder: SortOrder? = null
        public var status: NotebookRunStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Hands this builder to the private constructor, which reads all eight vars once.
         */
        @PublishedApi
        internal fun build(): ListNotebookRunsRequest = ListNotebookRunsRequest(this)
    }
}
