package aws.sdk.kotlin.services.datazone.model

/**
 * The version of a domain.
 * The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class DomainVersion {
    public abstract val value: kotlin.String

    /**
     * Equality and hashing follow value, since this is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DomainVersion()

    public companion object {
        public fun fromValue(value: kotlin.String): DomainVersion = SdkUnknown(value)
    }
}
