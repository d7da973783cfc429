/*
 * Holds a shorter form of a time series data point, in which contentSummary takes the place of
 * content. It also carries the form name, id, timestamp, type identifier and type revision. All
 * six properties are optional and are read from the Builder once, when build constructs the
 * instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimeSeriesDataPointSummaryFormOutput private constructor(builder: Builder) {
    public val contentSummary: kotlin.String? = builder.contentSummary
    public val formName: kotlin.String? = builder.formName
    public val id: kotlin.String? = builder.id
    public val timestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.timestamp
    public val typeIdentifier: kotlin.String? = builder.typeIdentifier
    public val typeRevision: kotlin.String? = builder.typeRevision

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TimeSeriesDataPointSummaryFormOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contentSummary: kotlin.String? = null
        public var formName: kotlin.String? = null
        public var id: kotlin.String? = null
        public var timestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var typeIdentifier: kotlin.String? = null
        public var typeRevision: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeSeriesDataPointSummaryFormOutput = TimeSeriesDataPointSummaryFormOutput(this)

        /**
         * The apply block is empty, so this returns the same builder with every property exactly
         * as the caller left it.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
