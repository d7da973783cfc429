/*
 * fromValue has no named cases and wraps every wire string in SdkUnknown. Since SdkUnknown is a
 * data class, SdkUnknown("X") equals any other SdkUnknown("X").
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class MetadataGenerationRunStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MetadataGenerationRunStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): MetadataGenerationRunStatus = SdkUnknown(value)
    }
}
