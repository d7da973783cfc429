/*
 * Stands for one subscription target in a list result. It declares no properties, so every
 * instance built by invoke, the only public way to construct one, is empty.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A subscription target in a list of subscription targets.
 */
public class SubscriptionTargetSummary private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscriptionTargetSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscriptionTargetSummary = SubscriptionTargetSummary(this)
    }
}
