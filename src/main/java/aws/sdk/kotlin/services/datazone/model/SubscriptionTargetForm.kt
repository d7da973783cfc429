/*
 * Stands for one form of a subscription target's configuration. It has no properties, so invoke,
 * the only public way to build it, returns an empty instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A form of a subscription target's configuration.
 */
public class SubscriptionTargetForm private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscriptionTargetForm = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscriptionTargetForm = SubscriptionTargetForm(this)
    }
}
