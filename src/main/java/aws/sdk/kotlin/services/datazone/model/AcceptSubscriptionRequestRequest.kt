/*
 * Holds the input of an accept-subscription call as five optional values, each copied once from a
 * Builder when the instance is made. Callers fill the builder in a lambda passed to the companion
 * invoke, which then calls build, since the constructor is private.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of AcceptSubscriptionRequest.
 */
public class AcceptSubscriptionRequestRequest private constructor(builder: Builder) {
    public val assetPermissions: List<AssetPermission>? = builder.assetPermissions
    public val assetScopes: List<AcceptedAssetScope>? = builder.assetScopes
    public val decisionComment: kotlin.String? = builder.decisionComment
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        /**
         * Builder().apply(block).build() checks nothing, so any value the block leaves unset stays
         * null, and an empty block yields an instance whose five values are all null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcceptSubscriptionRequestRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetPermissions: List<AssetPermission>? = null
        public var assetScopes: List<AcceptedAssetScope>? = null
        public var decisionComment: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AcceptSubscriptionRequestRequest = AcceptSubscriptionRequestRequest(this)
    }
}
