/*
 * Pairs a domain identifier with the entity to be granted for a subscription grant call. The
 * companion invoke fills a new Builder from the caller's block, and build copies both values,
 * either of which stays null if never set.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreateSubscriptionGrant.
 */
public class CreateSubscriptionGrantRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val grantedEntity: GrantedEntityInput? = builder.grantedEntity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSubscriptionGrantRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var grantedEntity: GrantedEntityInput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSubscriptionGrantRequest = CreateSubscriptionGrantRequest(this)
    }
}
