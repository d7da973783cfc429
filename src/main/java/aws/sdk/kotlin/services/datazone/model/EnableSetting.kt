package aws.sdk.kotlin.services.datazone.model

/**
 * Whether a data source is enabled. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class EnableSetting {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EnableSetting()

    public companion object {
        /**
         * Accepts any string without throwing, and the result always keeps the original value.
         */
        public fun fromValue(value: kotlin.String): EnableSetting = SdkUnknown(value)
    }
}
