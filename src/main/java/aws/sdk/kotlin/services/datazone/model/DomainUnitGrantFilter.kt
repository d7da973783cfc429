package aws.sdk.kotlin.services.datazone.model

/**
 * The grant filter of a domain unit principal.
 */
public sealed class DomainUnitGrantFilter {
    public data class AllDomainUnitsGrantFilter(val value: aws.sdk.kotlin.services.datazone.model.AllDomainUnitsGrantFilter) : DomainUnitGrantFilter()
    /**
     * This is a singleton, so every SdkUnknown is the same object and carries no value.
     */
    public object SdkUnknown : DomainUnitGrantFilter()
}
