package aws.sdk.kotlin.services.datazone.model

/**
 * The member to sort project memberships by.
 */
public sealed class MembershipSortField {
    public abstract val value: kotlin.String

    /**
     * Two fromValue calls with the same string give equal objects, since SdkUnknown is a data
     * class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MembershipSortField()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): MembershipSortField = SdkUnknown(value)
    }
}
