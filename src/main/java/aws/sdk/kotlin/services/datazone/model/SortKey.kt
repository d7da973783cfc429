package aws.sdk.kotlin.services.datazone.model

/**
 * The member to sort by.
 */
public sealed class SortKey {
    public abstract val value: kotlin.String

    /**
     * As a data class, keys with the same raw string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SortKey()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): SortKey = SdkUnknown(value)
    }
}
