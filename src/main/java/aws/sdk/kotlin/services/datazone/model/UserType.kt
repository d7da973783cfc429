package aws.sdk.kotlin.services.datazone.model

/**
 * The type of a user.
 */
public sealed class UserType {
    public abstract val value: kotlin.String

    /**
     * Two SdkUnknown values with the same string compare equal as data classes.
     */
    public data class SdkUnknown(override val value: kotlin.String) : UserType()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): UserType = SdkUnknown(value)
    }
}
