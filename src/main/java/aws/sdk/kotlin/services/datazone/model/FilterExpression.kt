/*
 * Has no properties; invoke runs the block on a Builder with no state, and build() returns a fresh
 * empty FilterExpression.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter expression.
 */
public class FilterExpression private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FilterExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FilterExpression = FilterExpression(this)
    }
}
