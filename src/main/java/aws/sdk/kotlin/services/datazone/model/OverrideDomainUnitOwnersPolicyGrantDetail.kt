/*
 * Holds one optional flag for the policy grant that overrides domain unit owners; invoke applies
 * the caller's block to a new Builder, and build copies includeChildDomainUnits into a read-only
 * property.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of the policy grant to override domain unit owners.
 */
public class OverrideDomainUnitOwnersPolicyGrantDetail private constructor(builder: Builder) {
    /**
     * Has three states: true, false, or null when the block never set it.
     */
    public val includeChildDomainUnits: kotlin.Boolean? = builder.includeChildDomainUnits

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OverrideDomainUnitOwnersPolicyGrantDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var includeChildDomainUnits: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OverrideDomainUnitOwnersPolicyGrantDetail = OverrideDomainUnitOwnersPolicyGrantDetail(this)

        internal fun correctErrors(): Builder = this
    }
}
