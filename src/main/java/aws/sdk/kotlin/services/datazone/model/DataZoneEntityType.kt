package aws.sdk.kotlin.services.datazone.model

/**
 * The type of an entity that has owners.
 * The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class DataZoneEntityType {
    public abstract val value: kotlin.String

    /**
     * Equality follows the wrapped string, since this is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DataZoneEntityType()

    public companion object {
        public fun fromValue(value: kotlin.String): DataZoneEntityType = SdkUnknown(value)
    }
}
