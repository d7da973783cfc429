package aws.sdk.kotlin.services.datazone.model

/**
 * The type of a managed policy.
 * The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class ManagedPolicyType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ManagedPolicyType()

    public companion object {
        /**
         * Wraps any string exactly as given, with no check, trimming or case change.
         */
        public fun fromValue(value: kotlin.String): ManagedPolicyType = SdkUnknown(value)
    }
}
