/*
 * Holds one page of SubscriptionTargetSummary items with a continuation string. Both are set on a
 * Builder in the companion invoke's block and read once by the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListSubscriptionTargets.
 */
public class ListSubscriptionTargetsResponse private constructor(builder: Builder) {
    public val items: List<SubscriptionTargetSummary>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSubscriptionTargetsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<SubscriptionTargetSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads items and nextToken exactly as they stand on the builder; an unset value stays
         * null.
         */
        @PublishedApi
        internal fun build(): ListSubscriptionTargetsResponse = ListSubscriptionTargetsResponse(this)
    }
}
