/*
 * Describes one asset covered by a subscription grant: the asset's id, revision and scope, its
 * grant status, the time it was granted or failed and the cause of any failure, its permissions
 * and its target name. All nine properties are optional and are read from the Builder once, when
 * build constructs the instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An asset that a subscription grant covers.
 */
public class SubscribedAsset private constructor(builder: Builder) {
    public val assetId: kotlin.String? = builder.assetId
    public val assetRevision: kotlin.String? = builder.assetRevision
    public val assetScope: AssetScope? = builder.assetScope
    /**
     * Nothing here ties failureCause, failureTimestamp or grantedTimestamp to status, so any
     * combination of them is accepted, including all null.
     */
    public val failureCause: FailureCause? = builder.failureCause
    public val failureTimestamp: Instant? = builder.failureTimestamp
    public val grantedTimestamp: Instant? = builder.grantedTimestamp
    public val permissions: Permissions? = builder.permissions
    public val status: SubscriptionGrantStatus? = builder.status
    public val targetName: kotlin.String? = builder.targetName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedAsset = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetId: kotlin.String? = null
        public var assetRevision: kotlin.String? = null
        public var assetScope: AssetScope? = null
        public var failureCause: FailureCause? = null
        public var failureTimestamp: Instant? = null
        public var grantedTimestamp: Instant? = null
        public var permissions: Permissions? = null
        public var status: SubscriptionGrantStatus? = null
        public var targetName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedAsset = SubscribedAsset(this)

        /**
         * Returns the same builder without change, so every property the caller left unset stays
         * null.
         */
        internal fun correctErrors(): Builder = this
    }
}
