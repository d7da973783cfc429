package aws.sdk.kotlin.services.datazone.model

/**
 * Where a resource tag of a project comes from.
 */
public sealed class ResourceTagSource {
    public abstract val value: kotlin.String

    /**
     * As a data class, two instances with the same raw string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResourceTagSource()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): ResourceTagSource = SdkUnknown(value)
    }
}
