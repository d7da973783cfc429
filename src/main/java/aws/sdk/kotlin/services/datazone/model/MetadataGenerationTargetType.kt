/*
 * fromValue maps any input string to SdkUnknown with the same text, because no named cases exist.
 * Two instances are equal when their values match.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class MetadataGenerationTargetType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MetadataGenerationTargetType()

    public companion object {
        public fun fromValue(value: kotlin.String): MetadataGenerationTargetType = SdkUnknown(value)
    }
}
