/*
 * Describes a notification topic: a subject string together with the NotificationResource and
 * NotificationRole it concerns. Each is optional and is read from the Builder at build time.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The topic of a notification.
 */
public class Topic private constructor(builder: Builder) {
    public val resource: NotificationResource? = builder.resource
    public val role: NotificationRole? = builder.role
    public val subject: kotlin.String? = builder.subject

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Topic = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resource: NotificationResource? = null
        public var role: NotificationRole? = null
        public var subject: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Topic = Topic(this)

        /**
         * Returns the builder as is; none of the three properties gets a default value.
         */
        internal fun correctErrors(): Builder = this
    }
}
