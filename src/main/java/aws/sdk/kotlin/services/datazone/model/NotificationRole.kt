/*
 * Maps the wire strings for notification roles to singleton objects and back. fromValue turns a
 * string into one of five known objects, or wraps any other string in SdkUnknown, and value
 * returns the string for either kind. toString gives the Kotlin-style name rather than the wire
 * string. values() lists only the known roles.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The role associated with the notification.
 */
sealed class NotificationRole {
    /**
     * The exact string that fromValue matches; for SdkUnknown it is whatever string was passed in.
     */
    abstract val value: kotlin.String

    object DomainOwner : NotificationRole() {
        override val value = "DOMAIN_OWNER"
        override fun toString(): kotlin.String = "DomainOwner"
    }

    object ProjectContributor : NotificationRole() {
        override val value = "PROJECT_CONTRIBUTOR"
        override fun toString(): kotlin.String = "ProjectContributor"
    }

    object ProjectOwner : NotificationRole() {
        override val value = "PROJECT_OWNER"
        override fun toString(): kotlin.String = "ProjectOwner"
    }

    object ProjectSubscriber : NotificationRole() {
        override val value = "PROJECT_SUBSCRIBER"
        override fun toString(): kotlin.String = "ProjectSubscriber"
    }

    object ProjectViewer : NotificationRole() {
        override val value = "PROJECT_VIEWER"
        override fun toString(): kotlin.String = "ProjectViewer"
    }

    /**
     * As a data class, two SdkUnknown instances with the same text are equal, so
     * fromValue("ADMIN") twice gives equal results.
     */
    data class SdkUnknown(override val value: kotlin.String) : NotificationRole() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "domain_owner" becomes
         * SdkUnknown("domain_owner") rather than DomainOwner.
         */
        fun fromValue(value: kotlin.String): NotificationRole = when (value) {
            "DOMAIN_OWNER" -> DomainOwner
            "PROJECT_OWNER" -> ProjectOwner
            "PROJECT_SUBSCRIBER" -> ProjectSubscriber
            "PROJECT_CONTRIBUTOR" -> ProjectContributor
            "PROJECT_VIEWER" -> ProjectViewer
            else -> SdkUnknown(value)
        }

        fun values(): kotlin.collections.List<NotificationRole> = values

        /**
         * The list is built on first access and then reused, and it never includes SdkUnknown
         * values.
         */
        private val values: kotlin.collections.List<NotificationRole> by lazy {
            listOf(
                DomainOwner,
                ProjectContributor,
                ProjectOwner,
                ProjectSubscriber,
                ProjectViewer,
            )
        }
    }
}
