package aws.sdk.kotlin.services.datazone.model

/**
 * The type of a user profile.
 */
public sealed class UserProfileType {
    public abstract val value: kotlin.String

    /**
     * Equality and hashing follow the value string, since this is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : UserProfileType()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): UserProfileType = SdkUnknown(value)
    }
}
