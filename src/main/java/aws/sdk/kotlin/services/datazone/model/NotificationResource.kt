/*
 * Identifies the resource a notification refers to by id, name and type, all optional; invoke runs
 * the caller's block on a new Builder, and build copies the three values into read-only
 * properties.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource that a notification is about.
 */
public class NotificationResource private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name
    /**
     * NotificationResourceType.fromValue keeps every string as SdkUnknown, with the raw text in
     * value.
     */
    public val type: NotificationResourceType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationResource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var type: NotificationResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationResource = NotificationResource(this)

        internal fun correctErrors(): Builder = this
    }
}
