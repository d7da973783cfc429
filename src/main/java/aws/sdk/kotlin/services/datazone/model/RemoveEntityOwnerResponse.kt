/*
 * Has no members; invoke runs the caller's block on a fresh Builder and build turns it into an
 * instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of removing an owner from an entity.
 */
public class RemoveEntityOwnerResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveEntityOwnerResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RemoveEntityOwnerResponse = RemoveEntityOwnerResponse(this)

        /**
         * Returns the builder as is, since there is no member to fill.
         */
        internal fun correctErrors(): Builder = this
    }
}
