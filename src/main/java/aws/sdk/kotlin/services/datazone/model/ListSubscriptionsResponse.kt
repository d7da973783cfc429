/*
 * Holds one page of SubscriptionSummary items with a continuation string. The companion invoke
 * fills a Builder through the caller's block, and build hands that Builder to the private
 * constructor, which reads both values.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListSubscriptions.
 */
public class ListSubscriptionsResponse private constructor(builder: Builder) {
    public val items: List<SubscriptionSummary>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSubscriptionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<SubscriptionSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSubscriptionsResponse = ListSubscriptionsResponse(this)

        /**
         * Returns this builder unchanged, so a null items list stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
