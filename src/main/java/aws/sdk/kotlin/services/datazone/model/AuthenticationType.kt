package aws.sdk.kotlin.services.datazone.model

/**
 * The authentication type of a connection. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class AuthenticationType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AuthenticationType()

    public companion object {
        /**
         * Never fails: every string, known or not, becomes SdkUnknown with the string kept
         * unchanged in value.
         */
        public fun fromValue(value: kotlin.String): AuthenticationType = SdkUnknown(value)
    }
}
