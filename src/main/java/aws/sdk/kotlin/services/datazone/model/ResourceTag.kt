/*
 * Pairs an optional key and value with an optional ResourceTagSource; invoke runs the caller's
 * block on a new Builder and build copies the three properties into vals.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource tag of a project.
 */
public class ResourceTag private constructor(builder: Builder) {
    public val key: kotlin.String? = builder.key
    /**
     * Every ResourceTagSource is an SdkUnknown wrapping a string, as that is its only subclass.
     */
    public val source: ResourceTagSource? = builder.source
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceTag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var source: ResourceTagSource? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceTag = ResourceTag(this)

        internal fun correctErrors(): Builder = this
    }
}
