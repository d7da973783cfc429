/*
 * Describes one value within an aggregation: the value, its display form and an optional count,
 * each read from the builder at construction.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One value of an aggregation with its count.
 */
public class AggregationOutputItem private constructor(builder: Builder) {
    /**
     * This is a nullable Int, so a null count means none was set, which differs from a count of 0.
     */
    public val count: kotlin.Int? = builder.count
    public val displayValue: kotlin.String? = builder.displayValue
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AggregationOutputItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var count: kotlin.Int? = null
        public var displayValue: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AggregationOutputItem = AggregationOutputItem(this)

        /**
         * Returns the same builder, with count and both strings untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
