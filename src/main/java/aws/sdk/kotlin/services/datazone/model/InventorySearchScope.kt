package aws.sdk.kotlin.services.datazone.model

/**
 * The kind of inventory that a search looks in.
 */
public sealed class InventorySearchScope {
    public abstract val value: kotlin.String

    /**
     * Equality and hashing go by the wrapped string, so values work as map keys.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InventorySearchScope()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): InventorySearchScope = SdkUnknown(value)
    }
}
