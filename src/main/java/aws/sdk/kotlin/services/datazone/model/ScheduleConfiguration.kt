/*
 * Builds an empty value: no fields exist on the class or its Builder, so the block passed to
 * invoke can set nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The schedule of a data source.
 */
public class ScheduleConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScheduleConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Returns a new instance on every call.
         */
        @PublishedApi
        internal fun build(): ScheduleConfiguration = ScheduleConfiguration(this)
    }
}
