package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a project profile. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class Status {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Status()

    public companion object {
        /**
         * Every input becomes SdkUnknown holding the exact string, so the value round-trips
         * unchanged.
         */
        public fun fromValue(value: kotlin.String): Status = SdkUnknown(value)
    }
}
