/*
 * Holds the two inputs of a notebook import, a domain identifier and a source location, as
 * read-only values taken from a mutable Builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to import a notebook.
 */
public class StartNotebookImportRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val sourceLocation: SourceLocation? = builder.sourceLocation

    public companion object {
        /**
         * Creates a fresh Builder, runs the caller's block on it and builds. Neither property is
         * checked, so anything the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartNotebookImportRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var sourceLocation: SourceLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartNotebookImportRequest = StartNotebookImportRequest(this)
    }
}
