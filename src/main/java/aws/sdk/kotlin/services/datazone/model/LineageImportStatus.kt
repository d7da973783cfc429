package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a lineage import.
 */
public sealed class LineageImportStatus {
    public abstract val value: kotlin.String

    /**
     * Data class, so two SdkUnknown with equal value strings compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LineageImportStatus()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): LineageImportStatus = SdkUnknown(value)
    }
}
