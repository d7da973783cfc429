package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a domain.
 * The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class DomainStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DomainStatus()

    public companion object {
        /**
         * Each string comes back as an SdkUnknown that carries it unchanged.
         */
        public fun fromValue(value: kotlin.String): DomainStatus = SdkUnknown(value)
    }
}
