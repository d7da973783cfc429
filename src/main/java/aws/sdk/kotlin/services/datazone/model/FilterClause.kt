/*
 * Carries no fields, so every FilterClause built through invoke is empty, and the block has
 * nothing to set.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The filters of a search.
 */
public class FilterClause private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FilterClause = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FilterClause = FilterClause(this)
    }
}
