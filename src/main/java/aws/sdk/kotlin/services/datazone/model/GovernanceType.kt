package aws.sdk.kotlin.services.datazone.model

/**
 * The governance type of a Spark EMR connection. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class GovernanceType {
    public abstract val value: kotlin.String

    /**
     * A data class, so equality and hashing go by the wrapped string alone.
     */
    public data class SdkUnknown(override val value: kotlin.String) : GovernanceType()

    public companion object {
        public fun fromValue(value: kotlin.String): GovernanceType = SdkUnknown(value)
    }
}
