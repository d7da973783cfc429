package aws.sdk.kotlin.services.datazone.model

/**
 * The strategy that picks an account from an account pool.
 */
public sealed class ResolutionStrategy {
    public abstract val value: kotlin.String

    /**
     * value keeps the raw string as given. As a data class, equal strings give equal instances.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResolutionStrategy()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): ResolutionStrategy = SdkUnknown(value)
    }
}
