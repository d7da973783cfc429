package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names a run's target by an identifier, a revision string and a target type, all nullable. They
 * are set on a Builder inside the companion invoke's block and read once by the private
 * constructor.
 */
public class MetadataGenerationRunTarget private constructor(builder: Builder) {
    public val identifier: kotlin.String? = builder.identifier
    public val revision: kotlin.String? = builder.revision
    /**
     * Held as a MetadataGenerationTargetType, whose fromValue wraps any string in SdkUnknown.
     */
    public val type: MetadataGenerationTargetType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetadataGenerationRunTarget = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var identifier: kotlin.String? = null
        public var revision: kotlin.String? = null
        public var type: MetadataGenerationTargetType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetadataGenerationRunTarget = MetadataGenerationRunTarget(this)

        /**
         * The empty apply block returns this builder with nothing altered.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
