/*
 * Describes one environment resource by name, provider, type and value, each an optional string.
 * invoke runs the caller's block on a new Builder and build copies the four strings into vals.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource of an environment.
 */
public class Resource private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val provider: kotlin.String? = builder.provider
    public val type: kotlin.String? = builder.type
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Resource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var provider: kotlin.String? = null
        public var type: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Resource = Resource(this)

        /**
         * Returns the builder unchanged; all four members are nullable, so build never throws for
         * a missing one.
         */
        internal fun correctErrors(): Builder = this
    }
}
