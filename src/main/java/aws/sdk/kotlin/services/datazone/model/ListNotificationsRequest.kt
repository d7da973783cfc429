package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable request built only through Builder. Every field is nullable, and any field left unset
 * stays null.
 */
public class ListNotificationsRequest private constructor(builder: Builder) {
    /**
     * returns notifications with creation date after the specified time.
     */
    public val afterTimestamp: Instant? = builder.afterTimestamp
    /**
     * returns notifications with creation date before the specified time.
     */
    public val beforeTimestamp: Instant? = builder.beforeTimestamp
    /**
     * id of the domain for which to return notifications
     */
    public val domainIdentifier: String? = builder.domainIdentifier
    /**
     * specifies the maximum number of tasks to return in a single call
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * when the number of tasks is greater than maxResults, the response contains a paging token
     */
    public val nextToken: String? = builder.nextToken
    /**
     * api resource that generated the notification
     */
    public val subjects: List<String>? = builder.subjects
    /**
     * the status of the task for which to return notifications
     */
    public val taskStatus: TaskStatus? = builder.taskStatus
    /**
     * the type of notifications to return. can be: WARNING, REMINDER, TASK, INFORMATION etc
     */
    public val type: NotificationType? = builder.type

    /**
     * Builds a fresh Builder with all fields null, applies block to it, then builds the request.
     */
    public companion object {
        /**
         * Create a new builder with [block] applied
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.ListNotificationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNotificationsRequest(")
        append("afterTimestamp=$afterTimestamp,")
        append("beforeTimestamp=$beforeTimestamp,")
        append("domainIdentifier=$domainIdentifier,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("subjects=$subjects,")
        append("taskStatus=$taskStatus,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, and a null field adds 0.
        // Reordering these lines changes every hash value.
        var result = afterTimestamp?.hashCode() ?: 0
        result = 31 * result + (beforeTimestamp?.hashCode() ?: 0)
        result = 31 * result + (domainIdentifier?.hashCode() ?: 0)
        // An Int's hash code is its own value, so it is added directly. A null maxResults and a
        // maxResults of 0 hash the same, but equals still tells them apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (subjects?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an instance check. Any other type is
        // never equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.datazone.model.ListNotificationsRequest

        if (afterTimestamp != other.afterTimestamp) return false
        if (beforeTimestamp != other.beforeTimestamp) return false
        if (domainIdentifier != other.domainIdentifier) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (subjects != other.subjects) return false
        if (taskStatus != other.taskStatus) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Builder(this) first copies every field, then block overrides only the fields it sets. The
     * subjects list is carried over by reference, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.ListNotificationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * returns notifications with creation date after the specified time.
         */
        public var afterTimestamp: Instant? = null
        /**
         * returns notifications with creation date before the specified time.
         */
        public var beforeTimestamp: Instant? = null
        /**
         * id of the domain for which to return notifications
         */
        public var domainIdentifier: String? = null
        /**
         * specifies the maximum number of tasks to return in a single call
         */
        public var maxResults: Int? = null
        /**
         * when the number of tasks is greater than maxResults, the response contains a paging token
         */
        public var nextToken: String? = null
        /**
         * api resource that generated the notification
         */
        public var subjects: List<String>? = null
        /**
         * the status of the task for which to return notifications
         */
        public var taskStatus: TaskStatus? = null
        /**
         * the type of notifications to return. can be: WARNING, REMINDER, TASK, INFORMATION etc
         */
        public var type: NotificationType? = null

        @PublishedApi
        internal constructor()
        // Marked PublishedApi so the public inline copy can call this internal constructor from
        // caller code.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.ListNotificationsRequest) : this() {
            this.afterTimestamp = x.afterTimestamp
            this.beforeTimestamp = x.beforeTimestamp
            this.domainIdentifier = x.domainIdentifier
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            // Assigns the same list instance, so the copy and the source share one subjects list.
            this.subjects = x.subjects
            this.taskStatus = x.taskStatus
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.ListNotificationsRequest = aws.sdk.kotlin.services.datazone.model.ListNotificationsRequest(this)

        // Returns this builder unchanged. No field is filled with a default, so nulls stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
