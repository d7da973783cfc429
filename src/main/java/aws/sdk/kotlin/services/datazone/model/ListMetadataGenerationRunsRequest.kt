/*
 * Holds the inputs for listing metadata generation runs: a domain identifier, a page size and
 * token, and status, target identifier and type filters. All six fields are nullable and the
 * constructor only reads them, so build never fails.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMetadataGenerationRunsRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /**
     * Any Int is kept as given, including 0 or a negative number.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Left null when the block sets no status; no default is substituted.
     */
    public val status: MetadataGenerationRunStatus? = builder.status
    public val targetIdentifier: kotlin.String? = builder.targetIdentifier
    public val type: MetadataGenerationRunType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListMetadataGenerationRunsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var status: MetadataGenerationRunStatus? = null
        public var targetIdentifier: kotlin.String? = null
        public var type: MetadataGenerationRunType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMetadataGenerationRunsRequest = ListMetadataGenerationRunsRequest(this)
    }
}
