package aws.sdk.kotlin.services.datazone.model

/**
 * The type of the resource of a notification.
 */
public sealed class NotificationResourceType {
    public abstract val value: kotlin.String

    /**
     * The only subtype, so every NotificationResourceType is one, holding the wire string
     * verbatim.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NotificationResourceType()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): NotificationResourceType = SdkUnknown(value)
    }
}
