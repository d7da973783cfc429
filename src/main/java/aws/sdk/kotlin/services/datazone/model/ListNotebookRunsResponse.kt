/*
 * Holds a page of NotebookRunSummary items and a nextToken, both nullable and read once from the
 * Builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of notebook runs.
 */
public class ListNotebookRunsResponse private constructor(builder: Builder) {
    public val items: List<NotebookRunSummary>? = builder.items
    /**
     * Null when unset; the class does not interpret the string.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListNotebookRunsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<NotebookRunSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListNotebookRunsResponse = ListNotebookRunsResponse(this)

        /**
         * Returns the same builder with no field changed.
         */
        internal fun correctErrors(): Builder = this
    }
}
