/*
 * Models the result as an object with no members, created by the companion invoke after the
 * caller's block runs on a Builder. correctErrors has nothing to repair and returns that builder
 * as is.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteSubscriptionGrant.
 */
public class DeleteSubscriptionGrantResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSubscriptionGrantResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteSubscriptionGrantResponse = DeleteSubscriptionGrantResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
