/*
 * Names the grant to change by domain, grant and asset identifiers, gathered in a Builder and read
 * once by the private constructor on build.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdateSubscriptionGrantStatus.
 */
public class UpdateSubscriptionGrantStatusRequest private constructor(builder: Builder) {
    /**
     * All three identifiers are nullable and unchecked here, so a request missing assetIdentifier,
     * for example, still builds without error.
     */
    public val assetIdentifier: kotlin.String? = builder.assetIdentifier
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSubscriptionGrantStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetIdentifier: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateSubscriptionGrantStatusRequest = UpdateSubscriptionGrantStatusRequest(this)
    }
}
