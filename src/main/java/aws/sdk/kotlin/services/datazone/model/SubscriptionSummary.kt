/*
 * Stands for one subscription in a list result but declares no properties, so an instance built
 * through invoke carries no data.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A subscription in a list of subscriptions.
 */
public class SubscriptionSummary private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscriptionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscriptionSummary = SubscriptionSummary(this)
    }
}
