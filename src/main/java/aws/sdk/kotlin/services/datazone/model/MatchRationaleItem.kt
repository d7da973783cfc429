/*
 * Defines a type with no properties. The companion invoke applies the block to an empty Builder,
 * and build returns an instance that holds no data.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why a search result matched.
 */
public class MatchRationaleItem private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MatchRationaleItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MatchRationaleItem = MatchRationaleItem(this)
    }
}
