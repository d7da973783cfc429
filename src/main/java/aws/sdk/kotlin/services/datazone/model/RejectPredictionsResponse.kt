/*
 * Returns the asset ID, asset revision and domain ID of a RejectPredictions call, each nullable.
 * invoke runs the caller's block on a new Builder and build copies the three properties into vals.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of RejectPredictions.
 */
public class RejectPredictionsResponse private constructor(builder: Builder) {
    /** The asset ID. */
    public val assetId: kotlin.String? = builder.assetId
    /** The asset revision. */
    public val assetRevision: kotlin.String? = builder.assetRevision
    /** The domain ID. */
    public val domainId: kotlin.String? = builder.domainId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RejectPredictionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetId: kotlin.String? = null
        public var assetRevision: kotlin.String? = null
        public var domainId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RejectPredictionsResponse = RejectPredictionsResponse(this)

        /**
         * Returns the builder unchanged; no member is required, so nothing has to be filled before
         * build.
         */
        internal fun correctErrors(): Builder = this
    }
}
