/*
 * Models the subscription returned after a cancel: who created and updated it and when, its
 * status, listing, principal and request id. The Builder is filled through invoke, and build
 * passes it to the private constructor, which reads each of the eleven vars into a matching
 * read-only property. No field is required and correctErrors changes nothing, so any subset may be
 * null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of CancelSubscription.
 */
public class CancelSubscriptionResponse private constructor(builder: Builder) {
    /**
     * Timestamps use the smithy runtime Instant type; null means the value is absent.
     */
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val domainId: kotlin.String? = builder.domainId
    public val id: kotlin.String? = builder.id
    /**
     * Null is distinct from false: it means the value was not set.
     */
    public val retainPermissions: kotlin.Boolean? = builder.retainPermissions
    public val status: SubscriptionStatus? = builder.status
    public val subscribedListing: SubscribedListing? = builder.subscribedListing
    public val subscribedPrincipal: SubscribedPrincipal? = builder.subscribedPrincipal
    public val subscriptionRequestId: kotlin.String? = builder.subscriptionRequestId
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: kotlin.String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CancelSubscriptionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var retainPermissions: kotlin.Boolean? = null
        public var status: SubscriptionStatus? = null
        public var subscribedListing: SubscribedListing? = null
        public var subscribedPrincipal: SubscribedPrincipal? = null
        public var subscriptionRequestId: kotlin.String? = null
        public var updatedAt: Instant? = null
        public var updatedBy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelSubscriptionResponse = CancelSubscriptionResponse(this)

        /**
         * Returns this with no changes, so a response missing any field still builds.
         */
        internal fun correctErrors(): Builder = this
    }
}
