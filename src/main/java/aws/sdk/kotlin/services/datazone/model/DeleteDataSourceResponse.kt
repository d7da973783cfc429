package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The response of DeleteDataSource.
 */
public class DeleteDataSourceResponse private constructor(builder: Builder) {
    /** The asset forms. */
    public val assetFormsOutput: List<FormOutput>? = builder.assetFormsOutput
    /** The configuration. */
    public val configuration: DataSourceConfigurationOutput? = builder.configuration
    /** The connection ID. */
    public val connectionId: kotlin.String? = builder.connectionId
    /** When the data source was created. */
    public val createdAt: Instant? = builder.createdAt
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The domain ID. */
    public val domainId: kotlin.String? = builder.domainId
    /** Whether the data source is enabled. */
    public val enableSetting: EnableSetting? = builder.enableSetting
    /** The environment ID. */
    public val environmentId: kotlin.String? = builder.environmentId
    /** The error. */
    public val errorMessage: DataSourceErrorMessage? = builder.errorMessage
    /** The data source ID. */
    public val id: kotlin.String? = builder.id
    /** When the data source last ran. */
    public val lastRunAt: Instant? = builder.lastRunAt
    /** The error of the last run. */
    public val lastRunErrorMessage: DataSourceErrorMessage? = builder.lastRunErrorMessage
    /** The status of the last run. */
    public val lastRunStatus: DataSourceRunStatus? = builder.lastRunStatus
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The project ID. */
    public val projectId: kotlin.String? = builder.projectId
    /** Whether imported assets are published. */
    public val publishOnImport: kotlin.Boolean? = builder.publishOnImport
    /** Whether permissions are kept when revoking fails. */
    public val retainPermissionsOnRevokeFailure: kotlin.Boolean? = builder.retainPermissionsOnRevokeFailure
    /** The schedule. */
    public val schedule: ScheduleConfiguration? = builder.schedule
    /** The self-grant status. */
    public val selfGrantStatus: SelfGrantStatusOutput? = builder.selfGrantStatus
    /** The status. */
    public val status: DataSourceStatus? = builder.status
    /** The type. */
    public val type: kotlin.String? = builder.type
    /** When the data source was updated. */
    public val updatedAt: Instant? = builder.updatedAt
    /** The HTTP response it was read from. */
    public val httpResponse: HttpResponse? = builder.httpResponse
    /** The context of the call. */
    public val executionContext: ExecutionContext? = builder.executionContext

    /**
     * httpResponse and executionContext describe the call rather than the data source, and like
     * the other fields they are null unless the builder sets them.
     */
    public companion object {
        /**
         * Reads each of the builder's fields once, so later builder changes do not reach the built
         * response.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDataSourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The builder's list is held as the same object, so an empty list stays distinct from
         * null.
         */
        public var assetFormsOutput: List<FormOutput>? = null
        /**
         * An unmapped configuration variant arrives as DataSourceConfigurationOutput.SdkUnknown,
         * which keeps no payload.
         */
        public var configuration: DataSourceConfigurationOutput? = null
        public var connectionId: kotlin.String? = null
        public var createdAt: Instant? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var enableSetting: EnableSetting? = null
        public var environmentId: kotlin.String? = null
        public var errorMessage: DataSourceErrorMessage? = null
        public var id: kotlin.String? = null
        public var lastRunAt: Instant? = null
        /**
         * Separate from errorMessage, so the two may differ or both be null.
         */
        public var lastRunErrorMessage: DataSourceErrorMessage? = null
        /**
         * DataSourceRunStatus.fromValue maps every string to SdkUnknown, so a parsed value is
         * never another subtype.
         */
        public var lastRunStatus: DataSourceRunStatus? = null
        public var name: kotlin.String? = null
        public var projectId: kotlin.String? = null
        public var publishOnImport: kotlin.Boolean? = null
        public var retainPermissionsOnRevokeFailure: kotlin.Boolean? = null
        public var schedule: ScheduleConfiguration? = null
        public var selfGrantStatus: SelfGrantStatusOutput? = null
        /**
         * As with lastRunStatus, DataSourceStatus.fromValue yields only SdkUnknown.
         */
        public var status: DataSourceStatus? = null
        public var type: kotlin.String? = null
        public var updatedAt: Instant? = null
        public var httpResponse: HttpResponse? = null
        public var executionContext: ExecutionContext? = null

        @PublishedApi
        internal constructor()

        /**
         * No field is checked, so a response missing id or status still builds.
         */
        @PublishedApi
        internal fun build(): DeleteDataSourceResponse = DeleteDataSourceResponse(this)
    }
}
