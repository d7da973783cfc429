/*
 * Holds one lineage event as returned to a caller. Its fields are timestamps, the creator, a
 * processing status and the event payload as raw bytes, all nullable and read from a Builder once
 * during construction.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLineageEventResponse private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val domainId: kotlin.String? = builder.domainId
    public val eventTime: aws.smithy.kotlin.runtime.time.Instant? = builder.eventTime
    public val id: kotlin.String? = builder.id
    public val processingStatus: LineageEventProcessingStatus? = builder.processingStatus
    /**
     * The array reference is stored, not copied. Writes to the bytes through the builder's array
     * after build() therefore show up in this object too.
     */
    public val event: kotlin.ByteArray? = builder.event

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLineageEventResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var eventTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var id: kotlin.String? = null
        public var processingStatus: LineageEventProcessingStatus? = null
        public var event: kotlin.ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLineageEventResponse = GetLineageEventResponse(this)

        /**
         * Returns the builder unchanged, since no field gets a fallback value.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
