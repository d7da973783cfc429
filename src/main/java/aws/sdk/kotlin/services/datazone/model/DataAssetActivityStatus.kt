package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a data asset in a data source run activity.
 */
public sealed class DataAssetActivityStatus {
    public abstract val value: kotlin.String

    /**
     * A data class, so two SdkUnknown holding the same string are equal, and value round-trips.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DataAssetActivityStatus()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): DataAssetActivityStatus = SdkUnknown(value)
    }
}
