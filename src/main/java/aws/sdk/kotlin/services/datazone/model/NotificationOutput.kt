/*
 * Carries one notification as an immutable value of eleven nullable properties, set through the
 * Builder that invoke creates and hands to the caller's block before build. The private
 * constructor copies each builder var once; a map or other object is shared by reference rather
 * than copied, build adds no checks, and an empty block gives all nulls.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A notification of the service.
 */
public class NotificationOutput private constructor(builder: Builder) {
    public val actionLink: kotlin.String? = builder.actionLink
    public val creationTimestamp: Instant? = builder.creationTimestamp
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier
    public val lastUpdatedTimestamp: Instant? = builder.lastUpdatedTimestamp
    public val message: kotlin.String? = builder.message
    /**
     * Holds the same map instance given to the builder, so if a mutable map was passed and later
     * changed, the change shows here.
     */
    public val metadata: Map<kotlin.String, kotlin.String>? = builder.metadata
    public val status: TaskStatus? = builder.status
    public val title: kotlin.String? = builder.title
    public val topic: Topic? = builder.topic
    public val type: NotificationType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionLink: kotlin.String? = null
        public var creationTimestamp: Instant? = null
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var lastUpdatedTimestamp: Instant? = null
        public var message: kotlin.String? = null
        public var metadata: Map<kotlin.String, kotlin.String>? = null
        public var status: TaskStatus? = null
        public var title: kotlin.String? = null
        public var topic: Topic? = null
        public var type: NotificationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationOutput = NotificationOutput(this)

        /**
         * Returns this with no defaults filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
