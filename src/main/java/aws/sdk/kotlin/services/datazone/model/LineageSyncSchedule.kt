/*
 * Holds one optional schedule string of a lineage sync, read from the Builder when build calls the
 * private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The schedule of a lineage sync.
 */
public class LineageSyncSchedule private constructor(builder: Builder) {
    /**
     * The string is stored as given; nothing here parses or checks its format.
     */
    public val schedule: kotlin.String? = builder.schedule

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LineageSyncSchedule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var schedule: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LineageSyncSchedule = LineageSyncSchedule(this)

        /**
         * Returns the same builder with schedule unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
