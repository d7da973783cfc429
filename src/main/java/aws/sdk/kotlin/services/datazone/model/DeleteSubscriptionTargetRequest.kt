/*
 * Identifies a subscription target by domain, environment and target identifier for deletion. The
 * companion invoke runs the caller's block on a fresh Builder, then build reads all three fields
 * once into read-only properties. Nothing is validated, so unset identifiers remain null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteSubscriptionTarget.
 */
public class DeleteSubscriptionTargetRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val environmentIdentifier: kotlin.String? = builder.environmentIdentifier
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSubscriptionTargetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var environmentIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteSubscriptionTargetRequest = DeleteSubscriptionTargetRequest(this)
    }
}
