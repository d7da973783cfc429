/*
 * Declares no properties, so building one through the companion invoke and an empty Builder yields
 * an object with no data of its own.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An item of a data product.
 */
public class DataProductItem private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataProductItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataProductItem = DataProductItem(this)
    }
}
