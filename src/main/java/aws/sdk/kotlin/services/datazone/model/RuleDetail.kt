/*
 * Chooses one of two enforcement details, each wrapping the model class of the same name, or
 * SdkUnknown, a singleton that carries no detail.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class RuleDetail {
    public data class GlossaryTermEnforcementDetail(val value: aws.sdk.kotlin.services.datazone.model.GlossaryTermEnforcementDetail) : RuleDetail()

    public data class MetadataFormEnforcementDetail(val value: aws.sdk.kotlin.services.datazone.model.MetadataFormEnforcementDetail) : RuleDetail()

    public object SdkUnknown : RuleDetail()
}
