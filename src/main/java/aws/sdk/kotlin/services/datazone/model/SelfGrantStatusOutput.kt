package aws.sdk.kotlin.services.datazone.model

/**
 * The self-grant status of a data source; SdkUnknown covers unmapped variants.
 */
public sealed class SelfGrantStatusOutput {
    public data class GlueSelfGrantStatus(val value: GlueSelfGrantStatusOutput) : SelfGrantStatusOutput()

    public data class RedshiftSelfGrantStatus(val value: RedshiftSelfGrantStatusOutput) : SelfGrantStatusOutput()

    /**
     * A singleton with no payload, so the content of an unmapped status is not kept.
     */
    public object SdkUnknown : SelfGrantStatusOutput()
}
