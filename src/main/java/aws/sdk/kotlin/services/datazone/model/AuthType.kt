package aws.sdk.kotlin.services.datazone.model

/**
 * The authentication type of single sign-on.
 * The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class AuthType {
    public abstract val value: kotlin.String

    /**
     * A data class, so two unknown values are equal when their strings are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AuthType()

    public companion object {
        /**
         * Every string becomes SdkUnknown, kept exactly as given.
         */
        public fun fromValue(value: kotlin.String): AuthType = SdkUnknown(value)
    }
}
