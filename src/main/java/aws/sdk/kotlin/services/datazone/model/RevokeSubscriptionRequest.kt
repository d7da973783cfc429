/*
 * Names the target by domainIdentifier and identifier, both optional here; invoke runs the
 * caller's block on a new Builder and build copies the two strings with no null check.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of RevokeSubscription.
 */
public class RevokeSubscriptionRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RevokeSubscriptionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RevokeSubscriptionRequest = RevokeSubscriptionRequest(this)
    }
}
