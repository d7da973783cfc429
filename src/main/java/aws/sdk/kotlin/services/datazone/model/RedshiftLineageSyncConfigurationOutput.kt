/*
 * Reports lineage sync state as an enabled flag, a lineage job ID and a schedule, all optional.
 * invoke runs the caller's block on a fresh Builder and build copies its three properties into
 * vals.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The lineage sync settings of an Amazon Redshift connection.
 */
public class RedshiftLineageSyncConfigurationOutput private constructor(builder: Builder) {
    public val enabled: kotlin.Boolean? = builder.enabled
    public val lineageJobId: kotlin.String? = builder.lineageJobId
    public val schedule: LineageSyncSchedule? = builder.schedule

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftLineageSyncConfigurationOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var lineageJobId: kotlin.String? = null
        public var schedule: LineageSyncSchedule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftLineageSyncConfigurationOutput = RedshiftLineageSyncConfigurationOutput(this)

        /**
         * Returns the builder unchanged: there are no required members to fill, and build cannot
         * fail on a missing value here.
         */
        internal fun correctErrors(): Builder = this
    }
}
