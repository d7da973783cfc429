/*
 * Wraps an optional notebook run error message: invoke { message = "x" } creates a Builder,
 * applies the block, and build passes the builder to the private constructor, so the result's
 * message is "x"; left unset it stays null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error reported for a notebook run.
 */
public class NotebookRunError private constructor(builder: Builder) {
    /** The error message. */
    public val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotebookRunError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotebookRunError = NotebookRunError(this)

        internal fun correctErrors(): Builder = this
    }
}
