/*
 * Either wraps a DomainUnitTarget or is the singleton SdkUnknown.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class RuleTarget {
    public data class DomainUnitTarget(val value: aws.sdk.kotlin.services.datazone.model.DomainUnitTarget) : RuleTarget()

    public object SdkUnknown : RuleTarget()
}
