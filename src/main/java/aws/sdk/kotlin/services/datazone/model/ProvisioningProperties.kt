package aws.sdk.kotlin.services.datazone.model

/**
 * The provisioning properties of an environment blueprint; SdkUnknown covers unmapped variants.
 */
public sealed class ProvisioningProperties {
    public data class CloudFormation(val value: CloudFormationProperties) : ProvisioningProperties()

    /**
     * Carries no payload, so any variant other than CloudFormation loses its data.
     */
    public object SdkUnknown : ProvisioningProperties()
}
