/*
 * Marks a grant filter that covers all domain units; it holds no values, so the instance's type
 * alone carries the meaning.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A grant filter that covers all domain units.
 */
public class AllDomainUnitsGrantFilter private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AllDomainUnitsGrantFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AllDomainUnitsGrantFilter = AllDomainUnitsGrantFilter(this)

        /**
         * There is nothing to correct, so the builder is returned as it is.
         */
        internal fun correctErrors(): Builder = this
    }
}
