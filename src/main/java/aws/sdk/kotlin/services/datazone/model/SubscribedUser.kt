/*
 * Represents a subscribing user, wrapped by SubscribedPrincipal.User. It has no properties, so
 * every instance built by invoke is empty.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user who subscribes.
 */
public class SubscribedUser private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedUser = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedUser = SubscribedUser(this)
    }
}
