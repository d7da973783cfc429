/*
 * Stands for one attribute of a batch put; it carries no values, and invoke builds it from a new
 * builder after applying the block.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One attribute of a batch put.
 */
public class AttributeInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AttributeInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttributeInput = AttributeInput(this)
    }
}
