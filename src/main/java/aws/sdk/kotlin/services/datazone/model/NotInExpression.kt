/*
 * Defines a type with no fields. The companion invoke runs the block on an empty Builder, and
 * build yields an instance that carries no values.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A row filter expression of the notIn kind.
 */
public class NotInExpression private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotInExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotInExpression = NotInExpression(this)
    }
}
