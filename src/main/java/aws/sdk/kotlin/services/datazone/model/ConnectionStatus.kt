package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a connection. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class ConnectionStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ConnectionStatus()

    public companion object {
        /**
         * Never fails: any string becomes SdkUnknown with its value kept.
         */
        public fun fromValue(value: kotlin.String): ConnectionStatus = SdkUnknown(value)
    }
}
