/*
 * Pairs a required domain unit string with a required flag for including child domain units. The
 * private constructor enforces both with requireNotNull, so the companion invoke throws
 * IllegalArgumentException when the caller's block leaves either unset.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The domain unit filter of a project grant filter.
 */
public class DomainUnitFilterForProject private constructor(builder: Builder) {
    /**
     * Checked before includeChildDomainUnits, so when both are missing the exception message names
     * domainUnit.
     */
    public val domainUnit: kotlin.String = requireNotNull(builder.domainUnit) { "A non-null value must be provided for domainUnit" }
    public val includeChildDomainUnits: kotlin.Boolean = requireNotNull(builder.includeChildDomainUnits) { "A non-null value must be provided for includeChildDomainUnits" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DomainUnitFilterForProject = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainUnit: kotlin.String? = null
        public var includeChildDomainUnits: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DomainUnitFilterForProject = DomainUnitFilterForProject(this)

        // Fills required members that the payload left out, so build() cannot fail on them.
        internal fun correctErrors(): Builder {
            // Only null is replaced; a value the caller already set, including false, is kept.
            if (domainUnit == null) domainUnit = ""
            if (includeChildDomainUnits == null) includeChildDomainUnits = false
            return this
        }
    }
}
