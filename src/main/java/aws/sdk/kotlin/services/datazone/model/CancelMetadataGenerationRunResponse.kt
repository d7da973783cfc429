/*
 * Represents a cancel response with no fields; invoke runs the block on a new Builder and builds
 * an instance that carries nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelMetadataGenerationRunResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CancelMetadataGenerationRunResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelMetadataGenerationRunResponse = CancelMetadataGenerationRunResponse(this)

        /**
         * The apply block is empty, so this returns the Builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
