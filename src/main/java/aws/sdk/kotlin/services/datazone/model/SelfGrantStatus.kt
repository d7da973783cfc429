package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a self-grant. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class SelfGrantStatus {
    public abstract val value: kotlin.String

    /**
     * Equality follows the raw string, so compare values rather than instances.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SelfGrantStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): SelfGrantStatus = SdkUnknown(value)
    }
}
