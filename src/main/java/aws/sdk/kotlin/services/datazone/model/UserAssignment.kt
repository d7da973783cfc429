package aws.sdk.kotlin.services.datazone.model

/**
 * How users are assigned to a domain under single sign-on.
 * The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class UserAssignment {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : UserAssignment()

    public companion object {
        /**
         * Never throws: every input string is wrapped unchanged.
         */
        public fun fromValue(value: kotlin.String): UserAssignment = SdkUnknown(value)
    }
}
