/*
 * Has no members. The companion invoke runs the caller's block on an empty Builder and builds the
 * instance, and correctErrors returns that builder unchanged because nothing is required.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An owner of a domain unit.
 */
public class DomainUnitOwnerProperties private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DomainUnitOwnerProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DomainUnitOwnerProperties = DomainUnitOwnerProperties(this)

        internal fun correctErrors(): Builder = this
    }
}
