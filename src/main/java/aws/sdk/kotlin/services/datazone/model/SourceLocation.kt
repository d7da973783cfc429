package aws.sdk.kotlin.services.datazone.model

/**
 * Where a notebook is imported from.
 */
public sealed class SourceLocation {
    /**
     * Holds the location as a plain string, and its format is not checked.
     */
    public data class S3(val value: kotlin.String) : SourceLocation()
    public object SdkUnknown : SourceLocation()
}
