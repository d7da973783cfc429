/*
 * Summarizes an asset filter; this class carries no values, so a built instance holds nothing
 * beyond its type.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of an asset filter.
 */
public class AssetFilterSummary private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetFilterSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Calls the private constructor, which is the only constructor the class has.
         */
        @PublishedApi
        internal fun build(): AssetFilterSummary = AssetFilterSummary(this)
    }
}
