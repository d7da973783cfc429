/*
 * Names an attribute to aggregate on, plus an optional display value; attribute is required, while
 * displayValue may stay null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An attribute to aggregate search results by.
 */
public class AggregationListItem private constructor(builder: Builder) {
    /**
     * When the builder left attribute null, requireNotNull throws IllegalArgumentException with
     * this message, so build fails before displayValue is read.
     */
    public val attribute: kotlin.String = requireNotNull(builder.attribute) { "A non-null value must be provided for attribute" }
    public val displayValue: kotlin.String? = builder.displayValue

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AggregationListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attribute: kotlin.String? = null
        public var displayValue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AggregationListItem = AggregationListItem(this)
    }
}
