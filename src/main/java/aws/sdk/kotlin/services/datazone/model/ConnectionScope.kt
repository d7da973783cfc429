package aws.sdk.kotlin.services.datazone.model

/**
 * The scope of a connection. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class ConnectionScope {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ConnectionScope()

    public companion object {
        /**
         * Never fails: any string becomes SdkUnknown with its value kept.
         */
        public fun fromValue(value: kotlin.String): ConnectionScope = SdkUnknown(value)
    }
}
