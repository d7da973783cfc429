/*
 * Builds an in row filter expression through invoke. The builder declares no fields, so build()
 * only calls the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A row filter expression of the in kind.
 */
public class InExpression private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InExpression = InExpression(this)
    }
}
