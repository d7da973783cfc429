package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a listing.
 */
public sealed class ListingStatus {
    public abstract val value: kotlin.String

    /**
     * SdkUnknown is a data class, so two instances holding the same string are equal and hash
     * alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ListingStatus()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): ListingStatus = SdkUnknown(value)
    }
}
