/*
 * Models the reply to an add-owner call as an object with no values, built through the same
 * invoke, builder and build path as the other models.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of adding an owner to an entity.
 */
public class AddEntityOwnerResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddEntityOwnerResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddEntityOwnerResponse = AddEntityOwnerResponse(this)

        /**
         * Hands back this builder unchanged, since there is nothing in it to adjust.
         */
        internal fun correctErrors(): Builder = this
    }
}
