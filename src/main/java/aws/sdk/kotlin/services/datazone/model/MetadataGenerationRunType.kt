/*
 * fromValue has no named cases, so every string becomes SdkUnknown holding that exact text.
 * Data-class equality compares the stored value.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class MetadataGenerationRunType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MetadataGenerationRunType()

    public companion object {
        public fun fromValue(value: kotlin.String): MetadataGenerationRunType = SdkUnknown(value)
    }
}
