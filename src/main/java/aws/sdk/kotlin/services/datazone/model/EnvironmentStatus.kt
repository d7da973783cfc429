package aws.sdk.kotlin.services.datazone.model

/**
 * The status of an environment. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class EnvironmentStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EnvironmentStatus()

    public companion object {
        /**
         * Every string, known or not, is wrapped in SdkUnknown with its text kept verbatim.
         */
        public fun fromValue(value: kotlin.String): EnvironmentStatus = SdkUnknown(value)
    }
}
