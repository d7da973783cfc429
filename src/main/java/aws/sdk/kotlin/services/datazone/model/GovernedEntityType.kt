package aws.sdk.kotlin.services.datazone.model

/**
 * The type of an entity that governed glossary terms are associated with.
 */
public sealed class GovernedEntityType {
    public abstract val value: kotlin.String

    /**
     * value keeps the exact string given to fromValue, including its case and any whitespace.
     */
    public data class SdkUnknown(override val value: kotlin.String) : GovernedEntityType()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): GovernedEntityType = SdkUnknown(value)
    }
}
