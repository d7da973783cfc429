/*
 * Models lineage sync settings in which enabled is required and schedule and timezone are
 * optional. The constructor checks enabled when build runs, so a missing value fails inside
 * invoke.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The lineage sync given when a connection is created or updated.
 */
public class LineageSyncInput private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when enabled is null. For
     * example, LineageSyncInput { schedule = s } throws, while adding enabled = false lets it
     * build.
     */
    public val enabled: kotlin.Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    public val schedule: kotlin.String? = builder.schedule
    public val timezone: Timezone? = builder.timezone

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LineageSyncInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Nullable here so that an unset value can reach the requireNotNull check in the
         * constructor.
         */
        public var enabled: kotlin.Boolean? = null
        public var schedule: kotlin.String? = null
        public var timezone: Timezone? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LineageSyncInput = LineageSyncInput(this)
    }
}
