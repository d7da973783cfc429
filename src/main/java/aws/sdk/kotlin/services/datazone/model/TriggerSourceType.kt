package aws.sdk.kotlin.services.datazone.model

/**
 * The type of a trigger source. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class TriggerSourceType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : TriggerSourceType()

    public companion object {
        /**
         * Every string, unrecognized or not, becomes SdkUnknown; equality then compares the
         * wrapped value.
         */
        public fun fromValue(value: kotlin.String): TriggerSourceType = SdkUnknown(value)
    }
}
