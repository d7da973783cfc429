/*
 * Carries the filters, sort settings and paging values for listing subscriptions. The companion
 * invoke applies the caller's block to a new Builder, and build copies all thirteen properties
 * into read-only fields of the request.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListSubscriptions.
 */
public class ListSubscriptionsRequest private constructor(builder: Builder) {
    /**
     * Each filter is independent and nullable. Nothing here checks that the owning values agree,
     * so owningProjectId and owningUserId may both be set or both be left null.
     */
    public val approverProjectId: kotlin.String? = builder.approverProjectId
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val owningGroupId: kotlin.String? = builder.owningGroupId
    public val owningIamPrincipalArn: kotlin.String? = builder.owningIamPrincipalArn
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    public val owningUserId: kotlin.String? = builder.owningUserId
    /**
     * sortBy and sortOrder are held separately; setting one while the other stays null is
     * accepted.
     */
    public val sortBy: SortKey? = builder.sortBy
    public val sortOrder: SortOrder? = builder.sortOrder
    public val status: SubscriptionStatus? = builder.status
    public val subscribedListingId: kotlin.String? = builder.subscribedListingId
    public val subscriptionRequestIdentifier: kotlin.String? = builder.subscriptionRequestIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSubscriptionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var approverProjectId: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        /**
         * Null by default, and no bound is enforced here, so a value such as 0 or -5 passes into
         * the built request unchanged.
         */
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var owningGroupId: kotlin.String? = null
        public var owningIamPrincipalArn: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null
        public var owningUserId: kotlin.String? = null
        public var sortBy: SortKey? = null
        public var sortOrder: SortOrder? = null
        public var status: SubscriptionStatus? = null
        public var subscribedListingId: kotlin.String? = null
        public var subscriptionRequestIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Does no validation, so a request with every property null still builds.
         */
        @PublishedApi
        internal fun build(): ListSubscriptionsRequest = ListSubscriptionsRequest(this)
    }
}
