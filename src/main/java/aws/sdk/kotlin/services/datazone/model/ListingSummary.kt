/*
 * Defines a type with no properties. The companion invoke runs the block on an empty Builder, and
 * build passes that Builder to a constructor that reads nothing from it.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of a listing in a data product listing.
 */
public class ListingSummary private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListingSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListingSummary = ListingSummary(this)
    }
}
