/*
 * Holds one metadata generation run as returned to a caller, with ten nullable fields. A Builder
 * collects them, and the private constructor reads each once when build() runs. The object carries
 * a single type, a list of types and per-type statistics, and nothing here checks that they agree.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetMetadataGenerationRunResponse private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val domainId: kotlin.String? = builder.domainId
    public val id: kotlin.String? = builder.id
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    public val status: MetadataGenerationRunStatus? = builder.status
    public val target: MetadataGenerationRunTarget? = builder.target
    public val type: MetadataGenerationRunType? = builder.type
    /**
     * The list reference is kept as given, not copied.
     */
    public val typeStats: List<MetadataGenerationRunTypeStat>? = builder.typeStats
    public val types: List<MetadataGenerationRunType>? = builder.types

    public companion object {
        /**
         * Makes a new Builder for each call, so separate calls never share values.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetMetadataGenerationRunResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null
        public var status: MetadataGenerationRunStatus? = null
        public var target: MetadataGenerationRunTarget? = null
        public var type: MetadataGenerationRunType? = null
        public var typeStats: List<MetadataGenerationRunTypeStat>? = null
        public var types: List<MetadataGenerationRunType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetMetadataGenerationRunResponse = GetMetadataGenerationRunResponse(this)

        /**
         * The apply block is empty, so this returns the builder with no value filled in or
         * changed.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
