/*
 * Models a like row filter expression with no fields. build has no checks to fail, so invoke
 * returns an instance whenever the block returns normally.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A row filter expression of the like kind.
 */
public class LikeExpression private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LikeExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LikeExpression = LikeExpression(this)
    }
}
