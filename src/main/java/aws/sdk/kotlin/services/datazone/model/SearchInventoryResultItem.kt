/*
 * Creates an object that stores no values; invoke runs the block on an empty Builder, and build
 * returns a new instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An item found by a search of the inventory.
 */
public class SearchInventoryResultItem private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchInventoryResultItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Equality here is identity, as the class declares no equals.
         */
        @PublishedApi
        internal fun build(): SearchInventoryResultItem = SearchInventoryResultItem(this)
    }
}
