/*
 * Carries a subscription grant after its status changes: the assets, the granted entity, the
 * overall status, the subscription and target it belongs to, and who created and updated it and
 * when. invoke applies a block to a new Builder, and build hands that Builder to the private
 * constructor, which reads all twelve fields. None of them is checked, so every field may be null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of UpdateSubscriptionGrantStatus.
 */
public class UpdateSubscriptionGrantStatusResponse private constructor(builder: Builder) {
    /**
     * assets lists SubscribedAsset entries. Null means the field was not set, while an empty list
     * means it was set with no entries.
     */
    public val assets: List<SubscribedAsset>? = builder.assets
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val domainId: kotlin.String? = builder.domainId
    public val environmentId: kotlin.String? = builder.environmentId
    public val grantedEntity: GrantedEntity? = builder.grantedEntity
    public val id: kotlin.String? = builder.id
    public val status: SubscriptionGrantOverallStatus? = builder.status
    public val subscriptionId: kotlin.String? = builder.subscriptionId
    public val subscriptionTargetId: kotlin.String? = builder.subscriptionTargetId
    /**
     * updatedAt and updatedBy are separate nullable fields, so one may be set while the other is
     * null.
     */
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: kotlin.String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSubscriptionGrantStatusResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assets: List<SubscribedAsset>? = null
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var environmentId: kotlin.String? = null
        public var grantedEntity: GrantedEntity? = null
        public var id: kotlin.String? = null
        public var status: SubscriptionGrantOverallStatus? = null
        public var subscriptionId: kotlin.String? = null
        public var subscriptionTargetId: kotlin.String? = null
        public var updatedAt: Instant? = null
        public var updatedBy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateSubscriptionGrantStatusResponse = UpdateSubscriptionGrantStatusResponse(this)
    }
}
