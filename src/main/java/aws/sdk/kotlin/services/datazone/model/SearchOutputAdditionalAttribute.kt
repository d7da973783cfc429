package aws.sdk.kotlin.services.datazone.model

/**
 * An additional attribute that a search returns.
 */
public sealed class SearchOutputAdditionalAttribute {
    public abstract val value: kotlin.String

    /**
     * As a data class, two attributes with the same raw string are equal and hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SearchOutputAdditionalAttribute()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): SearchOutputAdditionalAttribute = SdkUnknown(value)
    }
}
