/*
 * Holds one aggregation result: the attribute, its display value and a list of
 * AggregationOutputItem entries, all optional and copied from the builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of one aggregation of a search.
 */
public class AggregationOutput private constructor(builder: Builder) {
    public val attribute: kotlin.String? = builder.attribute
    public val displayValue: kotlin.String? = builder.displayValue
    /**
     * Each entry carries its own value, display value and count; null here means no list was set,
     * which differs from an empty list.
     */
    public val items: List<AggregationOutputItem>? = builder.items

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AggregationOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attribute: kotlin.String? = null
        public var displayValue: kotlin.String? = null
        public var items: List<AggregationOutputItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AggregationOutput = AggregationOutput(this)

        /**
         * Leaves the builder as it is, items included.
         */
        internal fun correctErrors(): Builder = this
    }
}
