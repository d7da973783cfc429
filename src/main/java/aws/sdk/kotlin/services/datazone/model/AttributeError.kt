/*
 * Describes an error on one attribute of a batch put; this class holds no values and is made
 * through its builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error on one attribute of a batch put.
 */
public class AttributeError private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AttributeError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttributeError = AttributeError(this)
    }
}
