package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * This is an immutable result built only through Builder. The private constructor runs
 * requireNotNull on domainId, id, notebookId, owningProjectId and status, so a builder missing any
 * of them throws IllegalArgumentException at build time.
 */
class GetNotebookRunResponse private constructor(builder: Builder) {
    /**
     * The order of cells in the notebook.
     */
    val cellOrder: List<CellInformation>? = builder.cellOrder

    /**
     * The timestamp when completed the notebook run.
     */
    val completedAt: Instant? = builder.completedAt

    /**
     * The configuration of notebook run compute.
     */
    val computeConfiguration: ComputeConfig? = builder.computeConfiguration

    /**
     * The timestamp when created the notebook run.
     */
    val createdAt: Instant? = builder.createdAt

    /**
     * The identifier of who created the notebook run.
     */
    val createdBy: String? = builder.createdBy

    /**
     * The identifier of the DataZone domain in which the notebook run is created.
     */
    val domainId: String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    /**
     * The configuration of environment with which a notebook run is executed.
     */
    val environmentConfiguration: EnvironmentConfig? = builder.environmentConfiguration

    /**
     * Error occurred in a notebook run.
     */
    val error: NotebookRunError? = builder.error

    /**
     * The identifier of the notebook run.
     */
    val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The metadata of the notebook run.
     */
    val metadata: Map<String, String>? = builder.metadata

    /**
     * The configuration of networks attached to notebook run environment.
     */
    val networkConfiguration: NetworkConfig? = builder.networkConfiguration

    /**
     * The identifier of the notebook.
     */
    val notebookId: String = requireNotNull(builder.notebookId) { "A non-null value must be provided for notebookId" }

    /**
     * The identifier of the owning project.
     */
    val owningProjectId: String = requireNotNull(builder.owningProjectId) { "A non-null value must be provided for owningProjectId" }

    /**
     * The parameters to pass to the notebook run.
     */
    val parameters: Map<String, String>? = builder.parameters

    /**
     * The identifier of the notebook run's schedule.
     */
    val scheduleId: String? = builder.scheduleId

    /**
     * The timestamp when started the notebook run.
     */
    val startedAt: Instant? = builder.startedAt

    /**
     * The status of the notebook run.
     */
    val status: NotebookRunStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The configuration of persistent storage of the notebook run.
     */
    val storageConfiguration: StorageConfig? = builder.storageConfiguration

    /**
     * The timeout configuration of the notebook run.
     */
    val timeoutConfiguration: TimeoutConfig? = builder.timeoutConfiguration

    /**
     * This field is optional and may be null. The triggerSource(block) helper in Builder sets it
     * from a nested DSL block.
     */
    val triggerSource: TriggerSource? = builder.triggerSource

    /**
     * The timestamp when the notebook run was last updated.
     */
    val updatedAt: Instant? = builder.updatedAt

    /**
     * The identifier of who last updated the notebook run.
     */
    val updatedBy: String? = builder.updatedBy

    companion object {
        /**
         * This allows GetNotebookRunResponse { ... } syntax. It creates a fresh Builder, applies
         * the block, then builds, so the required-field checks run when this returns.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.GetNotebookRunResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetNotebookRunResponse(")
        append("cellOrder=$cellOrder,")
        append("completedAt=$completedAt,")
        append("computeConfiguration=$computeConfiguration,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("domainId=$domainId,")
        append("environmentConfiguration=$environmentConfiguration,")
        append("error=$error,")
        append("id=$id,")
        // metadata and parameters are masked with a fixed marker rather than printed. Logging or
        // printing a response therefore never shows their keys or values. A new sensitive field
        // needs the same treatment here.
        append("metadata=*** Sensitive Data Redacted ***,")
        append("networkConfiguration=$networkConfiguration,")
        append("notebookId=$notebookId,")
        append("owningProjectId=$owningProjectId,")
        append("parameters=*** Sensitive Data Redacted ***,")
        append("scheduleId=$scheduleId,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("storageConfiguration=$storageConfiguration,")
        append("timeoutConfiguration=$timeoutConfiguration,")
        append("triggerSource=$triggerSource,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * The hash combines every field in declaration order with the usual multiply-by-31 scheme, and
     * a null field contributes 0. It must cover the same fields as equals, so two responses that
     * are equal always hash alike. Adding a field means updating toString, hashCode, equals and
     * the Builder copy constructor together.
     */
    override fun hashCode(): kotlin.Int {
        var result = cellOrder?.hashCode() ?: 0
        result = 31 * result + (completedAt?.hashCode() ?: 0)
        result = 31 * result + (computeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (environmentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (notebookId.hashCode())
        result = 31 * result + (owningProjectId.hashCode())
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (scheduleId?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (storageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfiguration?.hashCode() ?: 0)
        result = 31 * result + (triggerSource?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // The check compares exact runtime classes rather than using is. An instance of any other
        // class is never equal to this one, which keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.datazone.model.GetNotebookRunResponse

        // Lists and maps compare by content, so two responses holding equal but separate metadata
        // maps are equal. The masking in toString has no effect on this comparison.
        if (cellOrder != other.cellOrder) return false
        if (completedAt != other.completedAt) return false
        if (computeConfiguration != other.computeConfiguration) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (domainId != other.domainId) return false
        if (environmentConfiguration != other.environmentConfiguration) return false
        if (error != other.error) return false
        if (id != other.id) return false
        if (metadata != other.metadata) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (notebookId != other.notebookId) return false
        if (owningProjectId != other.owningProjectId) return false
        if (parameters != other.parameters) return false
        if (scheduleId != other.scheduleId) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (storageConfiguration != other.storageConfiguration) return false
        if (timeoutConfiguration != other.timeoutConfiguration) return false
        if (triggerSource != other.triggerSource) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * The Builder(this) call pre-loads every current value, then the block overrides some of them
     * and build() re-checks the required fields. Setting a required field to null inside the block
     * makes copy throw. The collections are handed over by reference, so the new instance shares
     * them with the original.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.GetNotebookRunResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The order of cells in the notebook.
         */
        var cellOrder: List<CellInformation>? = null

        /**
         * The timestamp when completed the notebook run.
         */
        var completedAt: Instant? = null

        /**
         * The configuration of notebook run compute.
         */
        var computeConfiguration: ComputeConfig? = null

        /**
         * The timestamp when created the notebook run.
         */
        var createdAt: Instant? = null

        /**
         * The identifier of who created the notebook run.
         */
        var createdBy: String? = null

        /**
         * The identifier of the DataZone domain in which the notebook run is created.
         */
        var domainId: String? = null

        /**
         * The configuration of environment with which a notebook run is executed.
         */
        var environmentConfiguration: EnvironmentConfig? = null

        /**
         * Error occurred in a notebook run.
         */
        var error: NotebookRunError? = null

        /**
         * The identifier of the notebook run.
         */
        var id: String? = null

        /**
         * The metadata of the notebook run.
         */
        var metadata: Map<String, String>? = null

        /**
         * The configuration of networks attached to notebook run environment.
         */
        var networkConfiguration: NetworkConfig? = null

        /**
         * The identifier of the notebook.
         */
        var notebookId: String? = null

        /**
         * The identifier of the owning project.
         */
        var owningProjectId: String? = null

        /**
         * The parameters to pass to the notebook run.
         */
        var parameters: Map<String, String>? = null

        /**
         * The identifier of the notebook run's schedule.
         */
        var scheduleId: String? = null

        /**
         * The timestamp when started the notebook run.
         */
        var startedAt: Instant? = null

        /**
         * The status of the notebook run.
         */
        var status: NotebookRunStatus? = null

        /**
         * The configuration of persistent storage of the notebook run.
         */
        var storageConfiguration: StorageConfig? = null

        /**
         * The timeout configuration of the notebook run.
         */
        var timeoutConfiguration: TimeoutConfig? = null

        // This stays null unless it is assigned directly or through triggerSource(block). Being
        // null does not stop build().
        var triggerSource: TriggerSource? = null

        /**
         * The timestamp when the notebook run was last updated.
         */
        var updatedAt: Instant? = null

        /**
         * The identifier of who last updated the notebook run.
         */
        var updatedBy: String? = null

        // Callers outside the module reach this constructor only through invoke and the inline
        // copy. That is the reason it is @PublishedApi rather than public.
        @PublishedApi
        internal constructor()

        // This constructor backs copy() and must assign every property. A field skipped here would
        // silently drop to null in every copy, and a required one would then make build() throw.
        @PublishedApi
        internal constructor(x: GetNotebookRunResponse) : this() {
            this.cellOrder = x.cellOrder
            this.completedAt = x.completedAt
            this.computeConfiguration = x.computeConfiguration
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.domainId = x.domainId
            this.environmentConfiguration = x.environmentConfiguration
            this.error = x.error
            this.id = x.id
            this.metadata = x.metadata
            this.networkConfiguration = x.networkConfiguration
            this.notebookId = x.notebookId
            this.owningProjectId = x.owningProjectId
            this.parameters = x.parameters
            this.scheduleId = x.scheduleId
            this.startedAt = x.startedAt
            this.status = x.status
            this.storageConfiguration = x.storageConfiguration
            this.timeoutConfiguration = x.timeoutConfiguration
            this.triggerSource = x.triggerSource
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        // These are DSL shortcuts. Each one builds the nested object from the block and replaces
        // whatever value the field held before; it does not merge with it. The nested type's own
        // checks run at this call.
        fun computeConfiguration(block: ComputeConfig.Builder.() -> kotlin.Unit) { this.computeConfiguration = ComputeConfig(block) }
        fun environmentConfiguration(block: EnvironmentConfig.Builder.() -> kotlin.Unit) { this.environmentConfiguration = EnvironmentConfig(block) }
        fun error(block: NotebookRunError.Builder.() -> kotlin.Unit) { this.error = NotebookRunError(block) }
        fun networkConfiguration(block: NetworkConfig.Builder.() -> kotlin.Unit) { this.networkConfiguration = NetworkConfig(block) }
        fun storageConfiguration(block: StorageConfig.Builder.() -> kotlin.Unit) { this.storageConfiguration = StorageConfig(block) }
        fun timeoutConfiguration(block: TimeoutConfig.Builder.() -> kotlin.Unit) { this.timeoutConfiguration = TimeoutConfig(block) }
        fun triggerSource(block: TriggerSource.Builder.() -> kotlin.Unit) { this.triggerSource = TriggerSource(block) }

        // This is @PublishedApi so the public inline copy() can call it from client code. All
        // validation happens in the class constructor, not here.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.GetNotebookRunResponse = GetNotebookRunResponse(this)

        // Fills each required field that is still null with a placeholder so a later build()
        // cannot throw. domainId, id, notebookId and owningProjectId become empty strings, and
        // status becomes an SdkUnknown value instead of a real NotebookRunStatus. Optional fields
        // stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (id == null) id = ""
            if (notebookId == null) notebookId = ""
            if (owningProjectId == null) owningProjectId = ""
            // status cannot fall back to an empty string the way the identifiers do, so it takes
            // the enum's unknown variant instead. Code reading a corrected response should treat
            // SdkUnknown as "no status was present".
            if (status == null) status = NotebookRunStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
