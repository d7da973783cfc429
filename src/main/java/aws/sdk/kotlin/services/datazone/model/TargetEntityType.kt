package aws.sdk.kotlin.services.datazone.model

/**
 * The type of an entity that policies are granted on.
 * The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class TargetEntityType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : TargetEntityType()

    public companion object {
        /**
         * Never fails or rejects input; the string is wrapped as SdkUnknown unchanged.
         */
        public fun fromValue(value: kotlin.String): TargetEntityType = SdkUnknown(value)
    }
}
