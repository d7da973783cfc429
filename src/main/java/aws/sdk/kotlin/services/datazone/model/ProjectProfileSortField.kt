package aws.sdk.kotlin.services.datazone.model

/**
 * The member to sort project profiles by.
 */
public sealed class ProjectProfileSortField {
    public abstract val value: kotlin.String

    /**
     * The only subtype. Every sort field is kept as SdkUnknown with its wire string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ProjectProfileSortField()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): ProjectProfileSortField = SdkUnknown(value)
    }
}
