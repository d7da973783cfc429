/*
 * Empty response type: invoke runs the caller's block against a Builder with no fields, and build
 * returns an instance holding nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of updating the owner of the root domain unit.
 */
public class UpdateRootDomainUnitOwnerResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRootDomainUnitOwnerResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRootDomainUnitOwnerResponse = UpdateRootDomainUnitOwnerResponse(this)

        /**
         * Returns this unchanged, since there are no fields for it to fill.
         */
        internal fun correctErrors(): Builder = this
    }
}
