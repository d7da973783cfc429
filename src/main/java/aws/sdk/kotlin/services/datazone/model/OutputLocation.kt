package aws.sdk.kotlin.services.datazone.model

/**
 * Where a notebook export is written.
 */
public sealed class OutputLocation {
    public data class S3(val value: S3Destination) : OutputLocation()
    /**
     * Carries no payload, so an unmatched variant keeps none of its data.
     */
    public object SdkUnknown : OutputLocation()
}
