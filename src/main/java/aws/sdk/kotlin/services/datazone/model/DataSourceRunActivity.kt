/*
 * Records one data asset's outcome in a data source run: the run and project it belongs to, the
 * asset ID and status, the database, its technical name and description, any error, a lineage
 * summary, and when the record was created and updated. The companion invoke applies a caller's
 * block to a fresh Builder, and build copies all eleven values into read-only properties.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An activity of a data source run.
 */
public class DataSourceRunActivity private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val dataAssetId: kotlin.String? = builder.dataAssetId
    /**
     * DataAssetActivityStatus.fromValue wraps every string in SdkUnknown, so this status exposes
     * only its raw value text.
     */
    public val dataAssetStatus: DataAssetActivityStatus? = builder.dataAssetStatus
    public val dataSourceRunId: kotlin.String? = builder.dataSourceRunId
    public val database: kotlin.String? = builder.database
    public val errorMessage: DataSourceErrorMessage? = builder.errorMessage
    public val lineageSummary: LineageInfo? = builder.lineageSummary
    public val projectId: kotlin.String? = builder.projectId
    public val technicalDescription: kotlin.String? = builder.technicalDescription
    public val technicalName: kotlin.String? = builder.technicalName
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceRunActivity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dataAssetId: kotlin.String? = null
        public var dataAssetStatus: DataAssetActivityStatus? = null
        public var dataSourceRunId: kotlin.String? = null
        public var database: kotlin.String? = null
        public var errorMessage: DataSourceErrorMessage? = null
        public var lineageSummary: LineageInfo? = null
        public var projectId: kotlin.String? = null
        public var technicalDescription: kotlin.String? = null
        public var technicalName: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataSourceRunActivity = DataSourceRunActivity(this)

        /**
         * Returns this builder unchanged, so errorMessage stays null when no error was set.
         */
        internal fun correctErrors(): Builder = this
    }
}
