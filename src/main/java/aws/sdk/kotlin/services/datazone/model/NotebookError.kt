package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error reported for a notebook.
 */
public class NotebookError private constructor(builder: Builder) {
    /** The error message. */
    public val message: kotlin.String? = builder.message

    // Inline, since GetNotebookResponse.Builder hands its inline block on to it.
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotebookError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        /**
         * PublishedApi is needed because the inline invoke is copied into callers, and those
         * callers must reach this internal constructor.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotebookError = NotebookError(this)

        /**
         * Returns this builder unchanged; message keeps whatever was set, null included.
         */
        internal fun correctErrors(): Builder = this
    }
}
