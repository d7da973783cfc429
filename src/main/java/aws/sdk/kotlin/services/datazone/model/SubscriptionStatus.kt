package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a subscription.
 */
public sealed class SubscriptionStatus {
    public abstract val value: kotlin.String

    /**
     * Callers compare value strings, as no named status case exists.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SubscriptionStatus()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): SubscriptionStatus = SdkUnknown(value)
    }
}
