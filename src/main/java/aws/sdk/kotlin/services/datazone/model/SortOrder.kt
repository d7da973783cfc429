package aws.sdk.kotlin.services.datazone.model

/**
 * The order to sort in.
 */
public sealed class SortOrder {
    public abstract val value: kotlin.String

    /**
     * As a data class, orders with the same raw string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SortOrder()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): SortOrder = SdkUnknown(value)
    }
}
