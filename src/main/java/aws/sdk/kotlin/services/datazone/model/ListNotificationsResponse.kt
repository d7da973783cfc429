/*
 * Immutable response model carrying a paging token and a list of notifications. It can only be
 * built through its nested Builder, via the companion invoke or copy. Each builder field is read
 * once, when the constructor runs.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListNotificationsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val notifications: List<NotificationOutput>? = builder.notifications

    public companion object {
        /**
         * Create a new builder with [block] applied
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.ListNotificationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNotificationsResponse(")
        append("nextToken=$nextToken,")
        append("notifications=$notifications")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so an instance with both fields null hashes to 31 * 0 + 0 = 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (notifications?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.datazone.model.ListNotificationsResponse

        if (nextToken != other.nextToken) return false
        // Lists compare element by element, so two responses holding equal notifications in the
        // same order are equal.
        if (notifications != other.notifications) return false

        return true
    }

    /**
     * Seeds a fresh builder from this instance and then applies block, so the original is never
     * modified. The default empty block yields an equal object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.ListNotificationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var notifications: List<NotificationOutput>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.ListNotificationsResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the same list reference rather than building a new list.
            this.notifications = x.notifications
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.ListNotificationsResponse = aws.sdk.kotlin.services.datazone.model.ListNotificationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
