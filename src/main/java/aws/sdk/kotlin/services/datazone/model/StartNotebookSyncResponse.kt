/*
 * Represents a notebook sync result that carries no data. The Builder has no properties, so every
 * built instance is empty.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of starting a notebook sync.
 */
public class StartNotebookSyncResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartNotebookSyncResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartNotebookSyncResponse = StartNotebookSyncResponse(this)

        /**
         * Returns the builder unchanged, since there is no property to check or fill in.
         */
        internal fun correctErrors(): Builder = this
    }
}
