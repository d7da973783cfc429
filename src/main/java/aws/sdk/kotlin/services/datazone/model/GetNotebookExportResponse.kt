/*
 * Holds one notebook export as returned to a caller. Its fields are the creation and completion
 * timestamps, the file format, the output location, an error and a status, all nullable. A Builder
 * collects the eleven values and build() hands it to the private constructor, which reads each
 * once, so later builder edits do not change a built object. Instant here is the imported runtime
 * time type, the same one other files spell out in full.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The notebook export that was asked for.
 */
public class GetNotebookExportResponse private constructor(builder: Builder) {
    /**
     * Nothing here checks this value against createdAt or status.
     */
    public val completedAt: Instant? = builder.completedAt
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val domainId: kotlin.String? = builder.domainId
    public val error: NotebookExportError? = builder.error
    public val fileFormat: FileFormat? = builder.fileFormat
    public val id: kotlin.String? = builder.id
    public val notebookId: kotlin.String? = builder.notebookId
    public val outputLocation: OutputLocation? = builder.outputLocation
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    public val status: NotebookExportStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetNotebookExportResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var completedAt: Instant? = null
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var error: NotebookExportError? = null
        public var fileFormat: FileFormat? = null
        public var id: kotlin.String? = null
        public var notebookId: kotlin.String? = null
        public var outputLocation: OutputLocation? = null
        public var owningProjectId: kotlin.String? = null
        public var status: NotebookExportStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetNotebookExportResponse = GetNotebookExportResponse(this)

        /**
         * Returns this builder without changes.
         */
        internal fun correctErrors(): Builder = this
    }
}
