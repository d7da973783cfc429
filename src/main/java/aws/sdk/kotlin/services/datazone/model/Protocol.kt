package aws.sdk.kotlin.services.datazone.model

/**
 * The protocol of a physical endpoint. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class Protocol {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Protocol()

    public companion object {
        /**
         * Never fails: every protocol string is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): Protocol = SdkUnknown(value)
    }
}
