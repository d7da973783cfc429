/*
 * Pairs an optional enabled flag with an optional LineageSyncSchedule; invoke fills a Builder
 * through the caller's block and build copies both properties into read-only vals.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The lineage sync given for an Amazon Redshift connection.
 */
public class RedshiftLineageSyncConfigurationInput private constructor(builder: Builder) {
    /**
     * Null when the block never set enabled; no default is applied here.
     */
    public val enabled: kotlin.Boolean? = builder.enabled
    public val schedule: LineageSyncSchedule? = builder.schedule

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftLineageSyncConfigurationInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var schedule: LineageSyncSchedule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftLineageSyncConfigurationInput = RedshiftLineageSyncConfigurationInput(this)
    }
}
