/*
 * Holds an optional export error message as an immutable value: invoke creates a Builder, runs the
 * caller's block on it, and build hands it to the private constructor, which reads message once;
 * correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error reported for a notebook export.
 */
public class NotebookExportError private constructor(builder: Builder) {
    public val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotebookExportError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotebookExportError = NotebookExportError(this)

        internal fun correctErrors(): Builder = this
    }
}
