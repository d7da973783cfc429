/*
 * Wraps nothing: the Builder has no fields, so the block passed to invoke can only run code, and
 * build always yields a fresh, empty instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The order of search results.
 */
public class SearchSort private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchSort = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Instances compare by identity, since no equals is declared.
         */
        @PublishedApi
        internal fun build(): SearchSort = SearchSort(this)
    }
}
