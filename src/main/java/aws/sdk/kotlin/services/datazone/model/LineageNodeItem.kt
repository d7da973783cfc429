package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The item of the lineage node.
 */
public class LineageNodeItem private constructor(builder: Builder) {
    /**
     * The timestamp at which the item was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The user who created the item.
     */
    public val createdBy: kotlin.String? = builder.createdBy

    /**
     * The description of the lineage node item.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The Amazon DataZone domain of the lineage node item.
     */
    public val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    /**
     * The downstream nodes to the lineage node item.
     */
    public val downstreamLineageNodeIds: List<kotlin.String>? = builder.downstreamLineageNodeIds

    /**
     * The timestamp at which the lineage event that the item represents was received.
     */
    public val eventTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.eventTimestamp

    /**
     * The forms output of the lineage node item.
     */
    public val formsOutput: List<FormOutput>? = builder.formsOutput

    /**
     * The ID of the lineage node item.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The name of the lineage node item.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The source identifier of the lineage node item.
     */
    public val sourceIdentifier: kotlin.String? = builder.sourceIdentifier

    /**
     * The type name of the lineage node item.
     */
    public val typeName: kotlin.String = requireNotNull(builder.typeName) { "A non-null value must be provided for typeName" }

    /**
     * The type revision of the lineage node item.
     */
    public val typeRevision: kotlin.String? = builder.typeRevision

    /**
     * The timestamp at which the item was updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    /**
     * The user who updated the item.
     */
    public val updatedBy: kotlin.String? = builder.updatedBy

    /**
     * The upstream nodes of the lineage node item.
     */
    public val upstreamLineageNodeIds: List<kotlin.String>? = builder.upstreamLineageNodeIds

    /**
     * Lets callers write LineageNodeItem { ... }. The block must set domainId, id and typeName, or
     * build() throws IllegalArgumentException.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.LineageNodeItem = Builder().apply(block).build()
    }

    /**
     * Lists with null elements print every element, and absent fields print as "null". Only the
     * last field has no trailing comma.
     */
    override fun toString(): String = buildString {
        append("LineageNodeItem(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("description=$description,")
        append("domainId=$domainId,")
        append("downstreamLineageNodeIds=$downstreamLineageNodeIds,")
        append("eventTimestamp=$eventTimestamp,")
        append("formsOutput=$formsOutput,")
        append("id=$id,")
        append("name=$name,")
        append("sourceIdentifier=$sourceIdentifier,")
        append("typeName=$typeName,")
        append("typeRevision=$typeRevision,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy,")
        append("upstreamLineageNodeIds=$upstreamLineageNodeIds")
        append(")")
    }

    /**
     * Folds fields in the same order as equals compares them, so equal items hash alike. A null
     * field adds 0. For example, fields hashing to 1 then 2 give 31 * 1 + 2 = 33. Large values
     * wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (downstreamLineageNodeIds?.hashCode() ?: 0)
        result = 31 * result + (eventTimestamp?.hashCode() ?: 0)
        result = 31 * result + (formsOutput?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (typeName.hashCode())
        result = 31 * result + (typeRevision?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        result = 31 * result + (upstreamLineageNodeIds?.hashCode() ?: 0)
        return result
    }

    /**
     * Comparing with ::class rather than "is" rejects any other runtime class. Lists are compared
     * element by element through List.equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.datazone.model.LineageNodeItem

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (downstreamLineageNodeIds != other.downstreamLineageNodeIds) return false
        if (eventTimestamp != other.eventTimestamp) return false
        if (formsOutput != other.formsOutput) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (sourceIdentifier != other.sourceIdentifier) return false
        if (typeName != other.typeName) return false
        if (typeRevision != other.typeRevision) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false
        if (upstreamLineageNodeIds != other.upstreamLineageNodeIds) return false

        return true
    }

    /**
     * With the default empty block this returns an equal but distinct instance. The required
     * fields are already non-null, so build() only fails if the block sets one of them back to
     * null.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.LineageNodeItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The timestamp at which the item was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The user who created the item.
         */
        public var createdBy: kotlin.String? = null

        /**
         * The description of the lineage node item.
         */
        public var description: kotlin.String? = null

        /**
         * The Amazon DataZone domain of the lineage node item.
         */
        public var domainId: kotlin.String? = null

        /**
         * The downstream nodes to the lineage node item.
         */
        public var downstreamLineageNodeIds: List<kotlin.String>? = null

        /**
         * The timestamp at which the lineage event that the item represents was received.
         */
        public var eventTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The forms output of the lineage node item.
         */
        public var formsOutput: List<FormOutput>? = null

        /**
         * The ID of the lineage node item.
         */
        public var id: kotlin.String? = null

        /**
         * The name of the lineage node item.
         */
        public var name: kotlin.String? = null

        /**
         * The source identifier of the lineage node item.
         */
        public var sourceIdentifier: kotlin.String? = null

        /**
         * The type name of the lineage node item.
         */
        public var typeName: kotlin.String? = null

        /**
         * The type revision of the lineage node item.
         */
        public var typeRevision: kotlin.String? = null

        /**
         * The timestamp at which the item was updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The user who updated the item.
         */
        public var updatedBy: kotlin.String? = null

        /**
         * The upstream nodes of the lineage node item.
         */
        public var upstreamLineageNodeIds: List<kotlin.String>? = null

        // @PublishedApi lets public inline code reach this internal constructor.
        @PublishedApi
        internal constructor()

        // Assigns each field from x by reference. The three lists are the same instances that x
        // holds, not copies.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.LineageNodeItem) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.description = x.description
            this.domainId = x.domainId
            this.downstreamLineageNodeIds = x.downstreamLineageNodeIds
            this.eventTimestamp = x.eventTimestamp
            this.formsOutput = x.formsOutput
            this.id = x.id
            this.name = x.name
            this.sourceIdentifier = x.sourceIdentifier
            this.typeName = x.typeName
            this.typeRevision = x.typeRevision
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
            this.upstreamLineageNodeIds = x.upstreamLineageNodeIds
        }

        // Throws IllegalArgumentException through requireNotNull when domainId, id or typeName is
        // still null. The other fields may stay null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.LineageNodeItem = LineageNodeItem(this)

        // Replaces null in the three required fields with an empty string, so a later build()
        // cannot fail on them. Fields already set are left unchanged. The optional fields stay
        // null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (id == null) id = ""
            if (typeName == null) typeName = ""
            return this
        }
    }
}
