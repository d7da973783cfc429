/*
 * Converts notification type strings to the Event or Task singletons through fromValue. Any other
 * string is kept in SdkUnknown, so value returns it unchanged.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The type of the notification.
 */
sealed class NotificationType {
    abstract val value: kotlin.String

    object Event : NotificationType() {
        override val value = "EVENT"
        override fun toString(): kotlin.String = "Event"
    }

    object Task : NotificationType() {
        override val value = "TASK"
        override fun toString(): kotlin.String = "Task"
    }

    data class SdkUnknown(override val value: kotlin.String) : NotificationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "event" yields SdkUnknown("event"), not Event.
         */
        fun fromValue(value: kotlin.String): NotificationType = when (value) {
            "EVENT" -> Event
            "TASK" -> Task
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same lazily built list of the two known types on every call.
         */
        fun values(): kotlin.collections.List<NotificationType> = values

        private val values: kotlin.collections.List<NotificationType> by lazy {
            listOf(
                Event,
                Task,
            )
        }
    }
}
