/*
 * Represents a subscribing group as a principal. The class declares no properties, so invoke
 * yields an empty instance whatever the block does.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A group that subscribes.
 */
public class SubscribedGroup private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedGroup = SubscribedGroup(this)
    }
}
