/*
 * Group form used in the principal of a subscription request. It holds no properties, so invoke
 * returns an empty instance whatever the block does.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A group that subscribes.
 */
public class SubscribedGroupInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedGroupInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedGroupInput = SubscribedGroupInput(this)
    }
}
