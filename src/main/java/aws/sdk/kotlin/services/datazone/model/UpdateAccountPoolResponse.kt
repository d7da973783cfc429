/*
 * Defines a response with no fields at all: invoke makes an empty Builder and runs the block, and
 * build returns a new instance that carries nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to an account pool update.
 */
public class UpdateAccountPoolResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAccountPoolResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAccountPoolResponse = UpdateAccountPoolResponse(this)

        /**
         * Returns the builder unchanged, since there is nothing to correct.
         */
        internal fun correctErrors(): Builder = this
    }
}
