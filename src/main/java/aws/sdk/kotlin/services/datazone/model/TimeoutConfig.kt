/*
 * Holds one optional run timeout, in minutes, for a notebook run. It is set through the Builder
 * and read once at build time.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The timeout configuration of a notebook run.
 */
public class TimeoutConfig private constructor(builder: Builder) {
    /** The run timeout in minutes. */
    public val runTimeoutInMinutes: kotlin.Int? = builder.runTimeoutInMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TimeoutConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * No range check is made, so zero, a negative number or null all pass through to the built
         * value.
         */
        public var runTimeoutInMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeoutConfig = TimeoutConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
