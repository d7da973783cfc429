package aws.sdk.kotlin.services.datazone.model

/**
 * The status of an asset filter. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class FilterStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : FilterStatus()

    public companion object {
        /**
         * Any string maps to SdkUnknown, keeping its text, so this never throws.
         */
        public fun fromValue(value: kotlin.String): FilterStatus = SdkUnknown(value)
    }
}
