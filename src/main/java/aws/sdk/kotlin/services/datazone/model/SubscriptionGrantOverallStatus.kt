package aws.sdk.kotlin.services.datazone.model

/**
 * The overall status of a subscription grant.
 */
public sealed class SubscriptionGrantOverallStatus {
    /**
     * Every subtype exposes the raw string here, so callers match statuses by text.
     */
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : SubscriptionGrantOverallStatus()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): SubscriptionGrantOverallStatus = SdkUnknown(value)
    }
}
