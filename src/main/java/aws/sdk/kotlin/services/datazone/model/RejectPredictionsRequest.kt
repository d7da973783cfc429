package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of RejectPredictions.
 */
public class RejectPredictionsRequest private constructor(builder: Builder) {
    /** The domain of the asset. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The asset. */
    public val identifier: kotlin.String? = builder.identifier
    /** The asset revision. */
    public val revision: kotlin.String? = builder.revision
    /** The idempotency token; one is generated when none is given. */
    public val clientToken: kotlin.String? = builder.clientToken
    /** The choices to reject. */
    public val rejectChoices: List<RejectChoice>? = builder.rejectChoices
    /** The rule to reject by. */
    public val rejectRule: RejectRule? = builder.rejectRule

    public companion object {
        /**
         * Every member is optional at build time, including domainIdentifier and identifier.
         * Nothing here checks them, and rejectChoices and rejectRule may both be set or both be
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RejectPredictionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var revision: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var rejectChoices: List<RejectChoice>? = null
        public var rejectRule: RejectRule? = null

        @PublishedApi
        internal constructor()

        /**
         * No checks are done, so a request with every member null still builds.
         */
        @PublishedApi
        internal fun build(): RejectPredictionsRequest = RejectPredictionsRequest(this)
    }
}
