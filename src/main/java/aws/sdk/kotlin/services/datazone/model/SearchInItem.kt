package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A part of the assets that a search looks in.
 */
public class SearchInItem private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchInItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * There are no fields, so build() always succeeds and the item carries no readable data.
         */
        @PublishedApi
        internal fun build(): SearchInItem = SearchInItem(this)
    }
}
