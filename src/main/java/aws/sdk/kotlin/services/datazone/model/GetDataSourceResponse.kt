package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Instances come only from Builder, through invoke, copy or build. domainId, id, name and
 * projectId are required. If any of them is still null, construction throws
 * IllegalArgumentException with the message naming that field.
 */
public class GetDataSourceResponse private constructor(builder: Builder) {
    /**
     * The asset forms attached to the Amazon DataZone Data Source
     */
    public val assetFormsOutput: List<FormOutput>? = builder.assetFormsOutput
    /**
     * Specifies the configuration of the Amazon DataZone Data Source
     */
    public val configuration: DataSourceConfigurationOutput? = builder.configuration
    /**
     * Specifies the connection ID for the Amazon DataZone Data Source
     */
    public val connectionId: String? = builder.connectionId
    /**
     * Specifies the timestamp of when the Amazon DataZone Data Source was created
     */
    public val createdAt: Instant? = builder.createdAt
    /**
     * Specifies the description for the Amazon DataZone Data Source
     */
    public val description: String? = builder.description
    /**
     * Specifies the domain ID for the Amazon DataZone Data Source
     */
    public val domainId: String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    public val enableSetting: EnableSetting? = builder.enableSetting
    /**
     * Specifies the environment ID of the Amazon DataZone Data Source
     */
    public val environmentId: String? = builder.environmentId
    /**
     * Specifies the error message that is returned if the operation cannot be successfully completed
     */
    public val errorMessage: DataSourceErrorMessage? = builder.errorMessage
    /**
     * Specifies the ID of the Amazon DataZone Data Source
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * Specifies the number of assets in the latest run of the Amazon DataZone Data Source
     */
    public val lastRunAssetCount: Int? = builder.lastRunAssetCount
    /**
     * Specifies the timestamp of the latest run of the Amazon DataZone Data Source
     */
    public val lastRunAt: Instant? = builder.lastRunAt
    /**
     * Specifies the error message that is returned if the operation cannot be successfully completed
     */
    public val lastRunErrorMessage: DataSourceErrorMessage? = builder.lastRunErrorMessage
    /**
     * Specifies the status of the latest run of the Amazon DataZone Data Source
     */
    public val lastRunStatus: DataSourceRunStatus? = builder.lastRunStatus
    /**
     * Specifies the name of the Amazon DataZone Data Source
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Specifies the project ID of the Amazon DataZone Data Source
     */
    public val projectId: String = requireNotNull(builder.projectId) { "A non-null value must be provided for projectId" }
    /**
     * Specifies whether the assets that this Amazon DataZone Data Source creates in the inventory are to be also automatically published to the catalog
     */
    public val publishOnImport: Boolean? = builder.publishOnImport
    /**
     * Specifies the recommendation configuration of the Amazon DataZone Data Source
     */
    public val recommendation: RecommendationConfiguration? = builder.recommendation
    /**
     * Specifies the schedule of the Amazon DataZone Data Source runs
     */
    public val schedule: ScheduleConfiguration? = builder.schedule
    /**
     * Specifies the status of the self-granting in the Amazon DataZone Data Source
     */
    public val selfGrantStatus: SelfGrantStatusOutput? = builder.selfGrantStatus
    /**
     * Specifies the status of the Amazon DataZone Data Source
     */
    public val status: DataSourceStatus? = builder.status
    /**
     * Specifies the type of the Amazon DataZone Data Source
     */
    public val type: String? = builder.type
    /**
     * Specifies the timestamp of when the Amazon DataZone Data Source was updated
     */
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        /**
         * Lets callers write GetDataSourceResponse { ... }. Throws if a required field is not set
         * in block.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetDataSourceResponse = Builder().apply(block).build()
    }

    /**
     * description, name and schedule are always printed as a fixed placeholder rather than their
     * values. A new property that should be hidden needs the same treatment here.
     */
    override fun toString(): String = buildString {
        append("GetDataSourceResponse(")
        append("assetFormsOutput=$assetFormsOutput,")
        append("configuration=$configuration,")
        append("connectionId=$connectionId,")
        append("createdAt=$createdAt,")
        // The value is deliberately not printed.
        append("description=*** Sensitive Data Redacted ***,")
        append("domainId=$domainId,")
        append("enableSetting=$enableSetting,")
        append("environmentId=$environmentId,")
        append("errorMessage=$errorMessage,")
        append("id=$id,")
        append("lastRunAssetCount=$lastRunAssetCount,")
        append("lastRunAt=$lastRunAt,")
        append("lastRunErrorMessage=$lastRunErrorMessage,")
        append("lastRunStatus=$lastRunStatus,")
        append("name=*** Sensitive Data Redacted ***,")
        append("projectId=$projectId,")
        append("publishOnImport=$publishOnImport,")
        append("recommendation=$recommendation,")
        append("schedule=*** Sensitive Data Redacted ***,")
        append("selfGrantStatus=$selfGrantStatus,")
        append("status=$status,")
        append("type=$type,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Uses the same properties as equals, so equal objects hash alike. Keep the two lists in step.
     * A null property adds 0. Int arithmetic wraps on overflow, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = assetFormsOutput?.hashCode() ?: 0
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (connectionId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (enableSetting?.hashCode() ?: 0)
        result = 31 * result + (environmentId?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        // An Int's hash is its own value, so the count is added directly. A null count and a count
        // of 0 hash the same, but equals still tells them apart.
        result = 31 * result + (lastRunAssetCount ?: 0)
        result = 31 * result + (lastRunAt?.hashCode() ?: 0)
        result = 31 * result + (lastRunErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastRunStatus?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (projectId.hashCode())
        result = 31 * result + (publishOnImport?.hashCode() ?: 0)
        result = 31 * result + (recommendation?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (selfGrantStatus?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every property, including the redacted ones. Lists compare element by element, in
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely an instance of GetDataSourceResponse.
        if (other == null || this::class != other::class) return false

        // Smart-casts other so its properties can be read below.
        other as GetDataSourceResponse

        if (assetFormsOutput != other.assetFormsOutput) return false
        if (configuration != other.configuration) return false
        if (connectionId != other.connectionId) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (enableSetting != other.enableSetting) return false
        if (environmentId != other.environmentId) return false
        if (errorMessage != other.errorMessage) return false
        if (id != other.id) return false
        if (lastRunAssetCount != other.lastRunAssetCount) return false
        if (lastRunAt != other.lastRunAt) return false
        if (lastRunErrorMessage != other.lastRunErrorMessage) return false
        if (lastRunStatus != other.lastRunStatus) return false
        if (name != other.name) return false
        if (projectId != other.projectId) return false
        if (publishOnImport != other.publishOnImport) return false
        if (recommendation != other.recommendation) return false
        if (schedule != other.schedule) return false
        if (selfGrantStatus != other.selfGrantStatus) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts from a builder holding this object's current values, then lets block override them.
     * The builder copies references, so a list such as assetFormsOutput is shared with the
     * original, not duplicated. Required fields are checked again when the copy is built.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetDataSourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The asset forms attached to the Amazon DataZone Data Source
         */
        public var assetFormsOutput: List<FormOutput>? = null
        /**
         * Specifies the configuration of the Amazon DataZone Data Source
         */
        public var configuration: DataSourceConfigurationOutput? = null
        /**
         * Specifies the connection ID for the Amazon DataZone Data Source
         */
        public var connectionId: String? = null
        /**
         * Specifies the timestamp of when the Amazon DataZone Data Source was created
         */
        public var createdAt: Instant? = null
        /**
         * Specifies the description for the Amazon DataZone Data Source
         */
        public var description: String? = null
        /**
         * Specifies the domain ID for the Amazon DataZone Data Source
         */
        public var domainId: String? = null
        public var enableSetting: EnableSetting? = null
        /**
         * Specifies the environment ID of the Amazon DataZone Data Source
         */
        public var environmentId: String? = null
        /**
         * Specifies the error message that is returned if the operation cannot be successfully completed
         */
        public var errorMessage: DataSourceErrorMessage? = null
        /**
         * Specifies the ID of the Amazon DataZone Data Source
         */
        public var id: String? = null
        /**
         * Specifies the number of assets in the latest run of the Amazon DataZone Data Source
         */
        public var lastRunAssetCount: Int? = null
        /**
         * Specifies the timestamp of the latest run of the Amazon DataZone Data Source
         */
        public var lastRunAt: Instant? = null
        /**
         * Specifies the error message that is returned if the operation cannot be successfully completed
         */
        public var lastRunErrorMessage: DataSourceErrorMessage? = null
        /**
         * Specifies the status of the latest run of the Amazon DataZone Data Source
         */
        public var lastRunStatus: DataSourceRunStatus? = null
        /**
         * Specifies the name of the Amazon DataZone Data Source
         */
        public var name: String? = null
        /**
         * Specifies the project ID of the Amazon DataZone Data Source
         */
        public var projectId: String? = null
        /**
         * Specifies whether the assets that this Amazon DataZone Data Source creates in the inventory are to be also automatically published to the catalog
         */
        public var publishOnImport: Boolean? = null
        /**
         * Specifies the recommendation configuration of the Amazon DataZone Data Source
         */
        public var recommendation: RecommendationConfiguration? = null
        /**
         * Specifies the schedule of the Amazon DataZone Data Source runs
         */
        public var schedule: ScheduleConfiguration? = null
        /**
         * Specifies the status of the self-granting in the Amazon DataZone Data Source
         */
        public var selfGrantStatus: SelfGrantStatusOutput? = null
        /**
         * Specifies the status of the Amazon DataZone Data Source
         */
        public var status: DataSourceStatus? = null
        /**
         * Specifies the type of the Amazon DataZone Data Source
         */
        public var type: String? = null
        /**
         * Specifies the timestamp of when the Amazon DataZone Data Source was updated
         */
        public var updatedAt: Instant? = null

        // @PublishedApi lets the public inline copy() reference this internal constructor from
        // callers' code.
        @PublishedApi
        internal constructor()

        // Must assign every property. A property left out here would be silently reset to null by
        // copy(), and for a required field that makes copy() throw.
        @PublishedApi
        internal constructor(x: GetDataSourceResponse) : this() {
            this.assetFormsOutput = x.assetFormsOutput
            this.configuration = x.configuration
            this.connectionId = x.connectionId
            this.createdAt = x.createdAt
            this.description = x.description
            this.domainId = x.domainId
            this.enableSetting = x.enableSetting
            this.environmentId = x.environmentId
            this.errorMessage = x.errorMessage
            this.id = x.id
            this.lastRunAssetCount = x.lastRunAssetCount
            this.lastRunAt = x.lastRunAt
            this.lastRunErrorMessage = x.lastRunErrorMessage
            this.lastRunStatus = x.lastRunStatus
            this.name = x.name
            this.projectId = x.projectId
            this.publishOnImport = x.publishOnImport
            this.recommendation = x.recommendation
            this.schedule = x.schedule
            this.selfGrantStatus = x.selfGrantStatus
            this.status = x.status
            this.type = x.type
            this.updatedAt = x.updatedAt
        }

        // Kept internal; callers reach it through invoke or copy.
        @PublishedApi
        internal fun build(): GetDataSourceResponse = GetDataSourceResponse(this)

        // Replaces errorMessage with a newly built value. It does not merge into any value already
        // set.
        public fun errorMessage(block: DataSourceErrorMessage.Builder.() -> Unit) {
            this.errorMessage = DataSourceErrorMessage(block)
        }

        // Replaces lastRunErrorMessage outright. Fields from an earlier value are not kept.
        public fun lastRunErrorMessage(block: DataSourceErrorMessage.Builder.() -> Unit) {
            this.lastRunErrorMessage = DataSourceErrorMessage(block)
        }

        // Builds a new RecommendationConfiguration from block and overwrites any existing one.
        public fun recommendation(block: RecommendationConfiguration.Builder.() -> Unit) {
            this.recommendation = RecommendationConfiguration(block)
        }

        // Builds a new ScheduleConfiguration from block and overwrites any existing one.
        public fun schedule(block: ScheduleConfiguration.Builder.() -> Unit) {
            this.schedule = ScheduleConfiguration(block)
        }

        // Replaces each missing required field with an empty string so that build() passes its
        // requireNotNull checks instead of throwing. Afterwards an absent value and an empty one
        // look the same. Optional fields are left null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (projectId == null) projectId = ""
            return this
        }
    }
}

/**
 * Each value holds the companion object of the named model type and is private to this file.
 */
private val awsSdkKotlinServicesDatazoneModelDataSourceErrorMessageDslBuilderRef = aws.sdk.kotlin.services.datazone.model.DataSourceErrorMessage
private val awsSdkKotlinServicesDatazoneModelRecommendationConfigurationDslBuilderRef = aws.sdk.kotlin.services.datazone.model.RecommendationConfiguration
private val awsSdkKotlinServicesDatazoneModelScheduleConfigurationDslBuilderRef = aws.sdk.kotlin.services.datazone.model.ScheduleConfiguration
