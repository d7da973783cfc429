/*
 * Holds a time series data point form as the service returns it, with an id added to the input's
 * fields. Unlike TimeSeriesDataPointFormInput, every property here is nullable and nothing is
 * checked, so build never fails because a value is missing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A time series data point form as the service returns it.
 */
public class TimeSeriesDataPointFormOutput private constructor(builder: Builder) {
    public val content: kotlin.String? = builder.content
    public val formName: kotlin.String? = builder.formName
    public val id: kotlin.String? = builder.id
    public val timestamp: Instant? = builder.timestamp
    public val typeIdentifier: kotlin.String? = builder.typeIdentifier
    public val typeRevision: kotlin.String? = builder.typeRevision

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TimeSeriesDataPointFormOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var content: kotlin.String? = null
        public var formName: kotlin.String? = null
        public var id: kotlin.String? = null
        public var timestamp: Instant? = null
        public var typeIdentifier: kotlin.String? = null
        public var typeRevision: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeSeriesDataPointFormOutput = TimeSeriesDataPointFormOutput(this)

        /**
         * Returns the builder unchanged. Unset properties such as formName, timestamp and
         * typeIdentifier stay null instead of getting defaults.
         */
        internal fun correctErrors(): Builder = this
    }
}
