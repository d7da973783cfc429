package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The response of StartDataSourceRun.
 */
public class StartDataSourceRunResponse private constructor(builder: Builder) {
    /** When the run was created. */
    public val createdAt: Instant? = builder.createdAt
    /** The configuration the run used. */
    public val dataSourceConfigurationSnapshot: kotlin.String? = builder.dataSourceConfigurationSnapshot
    /** The data source ID. */
    public val dataSourceId: kotlin.String? = builder.dataSourceId
    /** The domain ID. */
    public val domainId: kotlin.String? = builder.domainId
    /** The error. */
    public val errorMessage: DataSourceErrorMessage? = builder.errorMessage
    /** The run ID. */
    public val id: kotlin.String? = builder.id
    /** The project ID. */
    public val projectId: kotlin.String? = builder.projectId
    /** The asset statistics. */
    public val runStatisticsForAssets: RunStatisticsForAssets? = builder.runStatisticsForAssets
    /** When the run started. */
    public val startedAt: Instant? = builder.startedAt
    /** The status. */
    public val status: DataSourceRunStatus? = builder.status
    /** When the run stopped. */
    public val stoppedAt: Instant? = builder.stoppedAt
    /** The type of the run. */
    public val type: DataSourceRunType? = builder.type
    /** When the run was updated. */
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartDataSourceRunResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var dataSourceConfigurationSnapshot: kotlin.String? = null
        public var dataSourceId: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var errorMessage: DataSourceErrorMessage? = null
        public var id: kotlin.String? = null
        public var projectId: kotlin.String? = null
        /**
         * RunStatisticsForAssets has no fields, so only whether it is present or null can be
         * observed.
         */
        public var runStatisticsForAssets: RunStatisticsForAssets? = null
        public var startedAt: Instant? = null
        public var status: DataSourceRunStatus? = null
        public var stoppedAt: Instant? = null
        public var type: DataSourceRunType? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        /**
         * No ordering of createdAt, startedAt, stoppedAt and updatedAt is checked. Each is stored
         * as given and may be null.
         */
        @PublishedApi
        internal fun build(): StartDataSourceRunResponse = StartDataSourceRunResponse(this)

        /**
         * Returns this builder untouched, so missing fields stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
