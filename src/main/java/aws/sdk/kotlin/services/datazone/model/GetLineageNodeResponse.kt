/*
 * Holds one lineage node as returned to a caller. Its upstream and downstream neighbours are lists
 * of node references, and its forms are a list of form outputs. A caller's block fills a fresh
 * Builder through the companion invoke, and build() passes that builder to the private
 * constructor, which reads each of the fifteen vars once. Every field is nullable and none is
 * validated.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLineageNodeResponse private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    /**
     * The three list fields keep the builder's list references as given. Nothing here copies or
     * checks them, so a null list and an empty list stay distinct.
     */
    public val downstreamNodes: List<LineageNodeReference>? = builder.downstreamNodes
    public val eventTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.eventTimestamp
    public val formsOutput: List<FormOutput>? = builder.formsOutput
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name
    public val sourceIdentifier: kotlin.String? = builder.sourceIdentifier
    public val typeName: kotlin.String? = builder.typeName
    /**
     * typeName and typeRevision are two separate strings. Nothing here checks that one is set when
     * the other is.
     */
    public val typeRevision: kotlin.String? = builder.typeRevision
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    public val updatedBy: kotlin.String? = builder.updatedBy
    public val upstreamNodes: List<LineageNodeReference>? = builder.upstreamNodes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLineageNodeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var downstreamNodes: List<LineageNodeReference>? = null
        public var eventTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var formsOutput: List<FormOutput>? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var sourceIdentifier: kotlin.String? = null
        public var typeName: kotlin.String? = null
        public var typeRevision: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var updatedBy: kotlin.String? = null
        public var upstreamNodes: List<LineageNodeReference>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLineageNodeResponse = GetLineageNodeResponse(this)

        /**
         * The apply block is empty, so the builder comes back with every value it already had.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
