/*
 * Names a domain and lists the listings and principals a subscription request is for. The
 * companion invoke configures a fresh Builder with the caller's block, and build copies the three
 * values into read-only properties.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreateSubscriptionRequest.
 */
public class CreateSubscriptionRequestRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /**
     * Both lists are nullable, so leaving one unset gives null rather than an empty list.
     */
    public val subscribedListings: List<SubscribedListingInput>? = builder.subscribedListings
    public val subscribedPrincipals: List<SubscribedPrincipalInput>? = builder.subscribedPrincipals

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSubscriptionRequestRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var subscribedListings: List<SubscribedListingInput>? = null
        public var subscribedPrincipals: List<SubscribedPrincipalInput>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSubscriptionRequestRequest = CreateSubscriptionRequestRequest(this)
    }
}
