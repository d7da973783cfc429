/*
 * Carries the domain and environment identifiers, paging values and sort settings for listing
 * subscription targets. The companion invoke applies the caller's block to a new Builder, and
 * build freezes all six properties into the request.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListSubscriptionTargets.
 */
public class ListSubscriptionTargetsRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val environmentIdentifier: kotlin.String? = builder.environmentIdentifier
    /**
     * Null by default, and no bound is enforced here, so a value of 0 or below passes through
     * unchanged.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val sortBy: SortKey? = builder.sortBy
    public val sortOrder: SortOrder? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSubscriptionTargetsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var environmentIdentifier: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var sortBy: SortKey? = null
        public var sortOrder: SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSubscriptionTargetsRequest = ListSubscriptionTargetsRequest(this)
    }
}
