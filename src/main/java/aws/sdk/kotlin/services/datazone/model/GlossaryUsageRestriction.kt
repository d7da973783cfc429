package aws.sdk.kotlin.services.datazone.model

/**
 * A restriction on where a glossary may be used.
 */
public sealed class GlossaryUsageRestriction {
    public abstract val value: kotlin.String

    /**
     * value returns the string exactly as given to fromValue, so it round-trips without change.
     */
    public data class SdkUnknown(override val value: kotlin.String) : GlossaryUsageRestriction()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): GlossaryUsageRestriction = SdkUnknown(value)
    }
}
