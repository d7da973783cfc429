/*
 * Describes one metadata generation run with nine nullable properties, among them a timestamp,
 * several identifiers, a status and a target. The companion invoke fills a Builder through the
 * caller's block, and build copies each property into the item.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A metadata generation run in a list of runs.
 */
public class MetadataGenerationRunItem private constructor(builder: Builder) {
    /**
     * Stored as given; this class does no conversion or range check on the time.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val domainId: kotlin.String? = builder.domainId
    public val id: kotlin.String? = builder.id
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    public val status: MetadataGenerationRunStatus? = builder.status
    public val target: MetadataGenerationRunTarget? = builder.target
    /**
     * A single type and a list of types are both held. Nothing here ties them together, so each
     * may be set, left null or disagree with the other.
     */
    public val type: MetadataGenerationRunType? = builder.type
    public val types: List<MetadataGenerationRunType>? = builder.types

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetadataGenerationRunItem = Builder().apply(block).build()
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
        public var types: List<MetadataGenerationRunType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetadataGenerationRunItem = MetadataGenerationRunItem(this)

        /**
         * Returns the builder unchanged; null properties stay null in the built item.
         */
        internal fun correctErrors(): Builder = this
    }
}
