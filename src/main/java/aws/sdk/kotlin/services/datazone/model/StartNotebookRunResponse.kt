/*
 * Holds the result of starting a notebook run as an immutable value that is only ever made through
 * the nested Builder. Callers use either the companion invoke with a DSL block or copy on an
 * existing instance; both fill a Builder and call build, which passes the Builder to the private
 * constructor. The constructor reads each Builder field once. Five fields (domainId, id,
 * notebookId, owningProjectId, status) are required, so requireNotNull throws
 * IllegalArgumentException when any of them is null; the other seventeen stay nullable. equals and
 * hashCode cover all 22 fields, and toString prints them all except metadata and parameters.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so every instance passes through Builder.build. Field initializers
 * run in declaration order, so when several required fields are missing, the exception names the
 * first one: domainId before id, notebookId, owningProjectId and status.
 */
public class StartNotebookRunResponse private constructor(builder: Builder) {
    /**
     * The order in which to execute notebook cells.
     */
    public val cellOrder: List<CellInformation>? = builder.cellOrder

    /**
     * The timestamp when the notebook run completed.
     */
    public val completedAt: Instant? = builder.completedAt

    /**
     * The compute configuration for the notebook execution.
     */
    public val computeConfiguration: ComputeConfig? = builder.computeConfiguration

    /**
     * The timestamp when the notebook run was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The identifier of the principal who created the notebook run.
     */
    public val createdBy: String? = builder.createdBy

    /**
     * The identifier of the Amazon DataZone domain containing the notebook run.
     */
    public val domainId: String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    /**
     * The environment configuration for the notebook execution.
     */
    public val environmentConfiguration: EnvironmentConfig? = builder.environmentConfiguration

    /**
     * Error information if the notebook run failed.
     */
    public val error: NotebookRunError? = builder.error

    /**
     * The identifier of the notebook run.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * Metadata associated with the notebook run.
     */
    public val metadata: Map<String, String>? = builder.metadata

    /**
     * The network configuration for the notebook execution.
     */
    public val networkConfiguration: NetworkConfig? = builder.networkConfiguration

    /**
     * The identifier of the notebook being run.
     */
    public val notebookId: String = requireNotNull(builder.notebookId) { "A non-null value must be provided for notebookId" }

    /**
     * The identifier of the project that owns the notebook run.
     */
    public val owningProjectId: String = requireNotNull(builder.owningProjectId) { "A non-null value must be provided for owningProjectId" }

    /**
     * Parameters passed to the notebook run.
     */
    public val parameters: Map<String, String>? = builder.parameters

    /**
     * The identifier of the schedule that triggered the notebook run, if applicable.
     */
    public val scheduleId: String? = builder.scheduleId

    /**
     * The timestamp when the notebook run started.
     */
    public val startedAt: Instant? = builder.startedAt

    /**
     * The status of the notebook run.
     */
    public val status: NotebookRunStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The storage configuration for the notebook execution.
     */
    public val storageConfiguration: StorageConfig? = builder.storageConfiguration

    /**
     * The timeout configuration for the notebook execution.
     */
    public val timeoutConfiguration: TimeoutConfig? = builder.timeoutConfiguration

    /**
     * Information about what triggered the notebook run.
     */
    public val triggerSource: TriggerSource? = builder.triggerSource

    /**
     * The timestamp when the notebook run was last updated.
     */
    public val updatedAt: Instant? = builder.updatedAt

    /**
     * The identifier of the last principal to update the notebook run.
     */
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        /**
         * Lets callers write StartNotebookRunResponse { id = "..." } by creating a fresh Builder,
         * applying the block and building. If the block leaves a required field unset, build
         * throws.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartNotebookRunResponse = Builder().apply(block).build()
    }

    /**
     * Prints the fields in declaration order as name=value pairs, separated by commas with no
     * spaces and with no comma after the last pair. A null value prints as null.
     */
    override fun toString(): String = buildString {
        append("StartNotebookRunResponse(")
        append("cellOrder=$cellOrder,")
        append("completedAt=$completedAt,")
        append("computeConfiguration=$computeConfiguration,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("domainId=$domainId,")
        append("environmentConfiguration=$environmentConfiguration,")
        append("error=$error,")
        append("id=$id,")
        // The marker is printed whether or not metadata is set, so the output shows neither the
        // map's contents nor whether it is present.
        append("metadata=*** Sensitive Data Redacted ***,")
        append("networkConfiguration=$networkConfiguration,")
        append("notebookId=$notebookId,")
        append("owningProjectId=$owningProjectId,")
        // Same fixed marker as metadata, so parameter values never appear in logs built from
        // toString.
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
     * Combines the fields in declaration order with the usual multiply-by-31 step, and a null
     * field adds 0. For example, if cellOrder through createdBy are all null, result is still 0
     * when domainId is reached, so it becomes exactly domainId.hashCode(). It uses the same fields
     * as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = cellOrder?.hashCode() ?: 0
        result = 31 * result + (completedAt?.hashCode() ?: 0)
        result = 31 * result + (computeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        // Required fields are non-null after construction, so they are hashed directly without a
        // null check.
        result = 31 * result + domainId.hashCode()
        result = 31 * result + (environmentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + notebookId.hashCode()
        result = 31 * result + owningProjectId.hashCode()
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (scheduleId?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (storageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfiguration?.hashCode() ?: 0)
        result = 31 * result + (triggerSource?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares each field with ==, which compares
     * lists and maps by content. It returns false at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already returned false for any
        // other type.
        other as StartNotebookRunResponse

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
     * Builder(this) preloads every current value, the block overrides only what it assigns, and
     * build checks the required fields again. With the default empty block, the result equals the
     * original. A block that sets a required field to null makes this throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StartNotebookRunResponse = Builder(this).apply(block).build()

    /**
     * Every property is nullable and starts as null, so a partly filled Builder is allowed. The
     * required fields are enforced only when build constructs the response.
     */
    @SdkDsl
    public class Builder {
        public var cellOrder: List<CellInformation>? = null
        public var completedAt: Instant? = null
        public var computeConfiguration: ComputeConfig? = null
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        // Nullable here even though the response requires it; a null value is rejected only when
        // build runs.
        public var domainId: String? = null
        public var environmentConfiguration: EnvironmentConfig? = null
        public var error: NotebookRunError? = null
        public var id: String? = null
        public var metadata: Map<String, String>? = null
        public var networkConfiguration: NetworkConfig? = null
        public var notebookId: String? = null
        public var owningProjectId: String? = null
        public var parameters: Map<String, String>? = null
        public var scheduleId: String? = null
        public var startedAt: Instant? = null
        // Also required by the response; correctErrors is the only code shown that fills it in
        // automatically.
        public var status: NotebookRunStatus? = null
        public var storageConfiguration: StorageConfig? = null
        public var timeoutConfiguration: TimeoutConfig? = null
        public var triggerSource: TriggerSource? = null
        public var updatedAt: Instant? = null
        public var updatedBy: String? = null

        // Marked @PublishedApi so the public inline copy function can call these internal members
        // from code that inlines it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartNotebookRunResponse) : this() {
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

        // Runs the constructor's requireNotNull checks, so this is where a missing required field
        // becomes an IllegalArgumentException.
        @PublishedApi
        internal fun build(): StartNotebookRunResponse = StartNotebookRunResponse(this)

        // Builds a whole new ComputeConfig from the block and replaces any earlier value instead
        // of merging with it. Calling this twice keeps only the second result.
        public fun computeConfiguration(block: ComputeConfig.Builder.() -> Unit) {
            this.computeConfiguration = ComputeConfig.invoke(block)
        }

        public fun environmentConfiguration(block: EnvironmentConfig.Builder.() -> Unit) {
            this.environmentConfiguration = EnvironmentConfig.invoke(block)
        }

        // Like the other nested-builder helpers, this overwrites error with a fresh
        // NotebookRunError built from the block.
        public fun error(block: NotebookRunError.Builder.() -> Unit) {
            this.error = NotebookRunError.invoke(block)
        }

        public fun networkConfiguration(block: NetworkConfig.Builder.() -> Unit) {
            this.networkConfiguration = NetworkConfig.invoke(block)
        }

        public fun storageConfiguration(block: StorageConfig.Builder.() -> Unit) {
            this.storageConfiguration = StorageConfig.invoke(block)
        }

        public fun timeoutConfiguration(block: TimeoutConfig.Builder.() -> Unit) {
            this.timeoutConfiguration = TimeoutConfig.invoke(block)
        }

        // Replaces triggerSource with a new value built from the block; fields set by an earlier
        // call are not kept.
        public fun triggerSource(block: TriggerSource.Builder.() -> Unit) {
            this.triggerSource = TriggerSource.invoke(block)
        }

        // Fills missing required fields with placeholder values so build() succeeds
        internal fun correctErrors(): Builder {
            // Only fields that are still null are assigned, so values that are already present are
            // left unchanged. Because every required field ends up non-null, a following build
            // cannot fail its requireNotNull checks.
            if (domainId == null) domainId = ""
            if (id == null) id = ""
            if (notebookId == null) notebookId = ""
            if (owningProjectId == null) owningProjectId = ""
            // A null status becomes NotebookRunStatus.SdkUnknown carrying a fixed message, so the
            // status is non-null when build checks it.
            if (status == null) status = NotebookRunStatus.SdkUnknown("no value provided")
            // Returns the same Builder so a caller can chain correctErrors().build().
            return this
        }
    }
}
