package aws.sdk.kotlin.services.datazone.model

/**
 * How grants are created for a subscription target.
 */
public sealed class SubscriptionGrantCreationMode {
    public abstract val value: kotlin.String

    /**
     * A data class, so two SdkUnknown values with the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SubscriptionGrantCreationMode()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): SubscriptionGrantCreationMode = SdkUnknown(value)
    }
}
