/*
 * Groups extra details of an asset item: form outputs, read-only form outputs, the latest
 * time-series data point forms and match rationale items. Each is an optional list taken from the
 * builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Additional details of an asset item.
 */
public class AssetItemAdditionalAttributes private constructor(builder: Builder) {
    /**
     * This list is kept apart from readOnlyFormsOutput, although both hold FormOutput entries, so
     * callers must pick the list by field rather than by element type.
     */
    public val formsOutput: List<FormOutput>? = builder.formsOutput
    public val latestTimeSeriesDataPointFormsOutput: List<TimeSeriesDataPointSummaryFormOutput>? = builder.latestTimeSeriesDataPointFormsOutput
    public val matchRationale: List<MatchRationaleItem>? = builder.matchRationale
    public val readOnlyFormsOutput: List<FormOutput>? = builder.readOnlyFormsOutput

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetItemAdditionalAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var formsOutput: List<FormOutput>? = null
        public var latestTimeSeriesDataPointFormsOutput: List<TimeSeriesDataPointSummaryFormOutput>? = null
        public var matchRationale: List<MatchRationaleItem>? = null
        public var readOnlyFormsOutput: List<FormOutput>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssetItemAdditionalAttributes = AssetItemAdditionalAttributes(this)

        /**
         * Returns the builder as it is, so no list is replaced or filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
