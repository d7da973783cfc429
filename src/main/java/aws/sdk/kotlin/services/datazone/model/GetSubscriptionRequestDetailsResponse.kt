/*
 * Holds the details of one subscription request as returned to a caller. Its fields include
 * createdBy, reviewerId, the status and decision comment, the subscribed listings and principals,
 * and the metadata forms. The companion invoke applies a caller's block to a fresh Builder, and
 * build() passes that builder to the private constructor, which reads each of the fourteen vars
 * once. Unlike most response builders in this document, this one has no correctErrors step.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of GetSubscriptionRequestDetails.
 */
public class GetSubscriptionRequestDetailsResponse private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val decisionComment: kotlin.String? = builder.decisionComment
    public val domainId: kotlin.String? = builder.domainId
    public val existingSubscriptionId: kotlin.String? = builder.existingSubscriptionId
    public val id: kotlin.String? = builder.id
    /**
     * The three list fields keep the references set on the builder. Nothing here copies them or
     * checks their contents.
     */
    public val metadataForms: List<FormOutput>? = builder.metadataForms
    public val requestReason: kotlin.String? = builder.requestReason
    public val reviewerId: kotlin.String? = builder.reviewerId
    /**
     * Nothing here ties status to decisionComment or reviewerId, so any mix of set and unset
     * values can be built.
     */
    public val status: SubscriptionRequestStatus? = builder.status
    public val subscribedListings: List<SubscribedListing>? = builder.subscribedListings
    public val subscribedPrincipals: List<SubscribedPrincipal>? = builder.subscribedPrincipals
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: kotlin.String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSubscriptionRequestDetailsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var decisionComment: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var existingSubscriptionId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var metadataForms: List<FormOutput>? = null
        public var requestReason: kotlin.String? = null
        public var reviewerId: kotlin.String? = null
        public var status: SubscriptionRequestStatus? = null
        public var subscribedListings: List<SubscribedListing>? = null
        public var subscribedPrincipals: List<SubscribedPrincipal>? = null
        public var updatedAt: Instant? = null
        public var updatedBy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSubscriptionRequestDetailsResponse = GetSubscriptionRequestDetailsResponse(this)
    }
}
