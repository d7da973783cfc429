/*
 * Holds a time series data point form to post. formName, timestamp and typeIdentifier are
 * required, while content and typeRevision are optional. The Builder keeps all five nullable so a
 * block can set them in any order, and the required ones are enforced only when build runs the
 * constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A time series data point form to post.
 */
public class TimeSeriesDataPointFormInput private constructor(builder: Builder) {
    public val content: kotlin.String? = builder.content
    /**
     * requireNotNull throws IllegalArgumentException with this message. The checks run in
     * declaration order, so a block that sets only typeIdentifier fails on formName first.
     */
    public val formName: kotlin.String = requireNotNull(builder.formName) { "A non-null value must be provided for formName" }
    public val timestamp: Instant = requireNotNull(builder.timestamp) { "A non-null value must be provided for timestamp" }
    public val typeIdentifier: kotlin.String = requireNotNull(builder.typeIdentifier) { "A non-null value must be provided for typeIdentifier" }
    public val typeRevision: kotlin.String? = builder.typeRevision

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TimeSeriesDataPointFormInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var content: kotlin.String? = null
        public var formName: kotlin.String? = null
        public var timestamp: Instant? = null
        public var typeIdentifier: kotlin.String? = null
        public var typeRevision: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeSeriesDataPointFormInput = TimeSeriesDataPointFormInput(this)
    }
}
