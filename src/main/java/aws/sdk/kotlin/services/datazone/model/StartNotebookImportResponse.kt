/*
 * Carries the result of starting a notebook import: who created it and when, its identifiers, its
 * name and description, its source location and its status. Values are set on a mutable Builder
 * and read into read-only properties once, when build runs.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The notebook import that was started.
 */
public class StartNotebookImportResponse private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    public val name: kotlin.String? = builder.name
    public val notebookId: kotlin.String? = builder.notebookId
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    public val sourceLocation: SourceLocation? = builder.sourceLocation
    public val status: NotebookStatus? = builder.status

    public companion object {
        /**
         * Every property is optional, so a block that sets nothing yields a response whose nine
         * properties are all null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartNotebookImportResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var notebookId: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null
        public var sourceLocation: SourceLocation? = null
        public var status: NotebookStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Passes the builder itself to the private constructor, which reads each property once.
         * Changing the builder afterwards does not alter a response that has already been built.
         */
        @PublishedApi
        internal fun build(): StartNotebookImportResponse = StartNotebookImportResponse(this)
    }
}
