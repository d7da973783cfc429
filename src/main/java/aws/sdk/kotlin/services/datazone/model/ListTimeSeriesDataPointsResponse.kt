/*
 * Holds one page of TimeSeriesDataPointSummaryFormOutput items and a continuation string. Both are
 * set on a Builder inside the companion invoke's block and read by the private constructor when
 * build runs.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTimeSeriesDataPointsResponse private constructor(builder: Builder) {
    public val items: List<TimeSeriesDataPointSummaryFormOutput>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTimeSeriesDataPointsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<TimeSeriesDataPointSummaryFormOutput>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTimeSeriesDataPointsResponse = ListTimeSeriesDataPointsResponse(this)

        /**
         * The empty apply block changes nothing and returns this builder, so null items pass
         * through as null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
