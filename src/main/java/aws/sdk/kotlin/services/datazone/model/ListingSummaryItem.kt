/*
 * Defines a type with no fields. Its Builder exposes nothing to set, so every instance made
 * through invoke and build is alike and holds no data.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of an item in a data product listing.
 */
public class ListingSummaryItem private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListingSummaryItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListingSummaryItem = ListingSummaryItem(this)
    }
}
