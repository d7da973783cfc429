/*
 * Holds an optional name and TriggerSourceType, both read once from a Builder when the private
 * constructor runs. The only public way to make one is the companion invoke. It creates a Builder,
 * runs the caller's block on it and calls build.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What triggered a notebook run.
 */
public class TriggerSource private constructor(builder: Builder) {
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The type. */
    public val type: TriggerSourceType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TriggerSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var type: TriggerSourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TriggerSource = TriggerSource(this)

        internal fun correctErrors(): Builder = this
    }
}
