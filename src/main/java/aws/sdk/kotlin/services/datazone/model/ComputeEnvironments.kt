package aws.sdk.kotlin.services.datazone.model

/**
 * A compute environment that a Glue connection is validated for. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class ComputeEnvironments {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ComputeEnvironments()

    public companion object {
        /**
         * Every input string becomes SdkUnknown and is kept unchanged in value.
         */
        public fun fromValue(value: kotlin.String): ComputeEnvironments = SdkUnknown(value)
    }
}
