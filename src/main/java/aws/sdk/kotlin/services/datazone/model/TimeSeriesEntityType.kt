package aws.sdk.kotlin.services.datazone.model

/**
 * The type of an entity with time series data points.
 */
public sealed class TimeSeriesEntityType {
    public abstract val value: kotlin.String

    /**
     * Holds the raw entity type text; equal strings give equal values.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TimeSeriesEntityType()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): TimeSeriesEntityType = SdkUnknown(value)
    }
}
