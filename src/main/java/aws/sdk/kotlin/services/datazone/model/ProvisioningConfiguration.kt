package aws.sdk.kotlin.services.datazone.model

/**
 * A provisioning configuration of an environment blueprint configuration; the code maps no variant yet, so every value is SdkUnknown.
 */
public sealed class ProvisioningConfiguration {
    /**
     * This is the only subtype, so every ProvisioningConfiguration is this one object.
     */
    public object SdkUnknown : ProvisioningConfiguration()
}
