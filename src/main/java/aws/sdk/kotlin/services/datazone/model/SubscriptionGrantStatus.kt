package aws.sdk.kotlin.services.datazone.model

/**
 * The status of the grant of one subscribed asset.
 */
public sealed class SubscriptionGrantStatus {
    public abstract val value: kotlin.String

    /**
     * Equality follows the wrapped string, since SdkUnknown is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SubscriptionGrantStatus()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): SubscriptionGrantStatus = SdkUnknown(value)
    }
}
