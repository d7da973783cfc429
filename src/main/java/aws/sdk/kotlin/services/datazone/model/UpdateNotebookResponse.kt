package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable view of an update-notebook result. The members read with requireNotNull (cellOrder,
 * domainId, id, name, owningProjectId and status) must be set on the builder, or construction
 * fails with IllegalArgumentException. All other members may stay null.
 */
public class UpdateNotebookResponse private constructor(builder: Builder) {
    /**
     * The cell array of this SageMaker Unified Studio Notebook.
     */
    public val cellOrder: List<aws.sdk.kotlin.services.datazone.model.CellInformation> = requireNotNull(builder.cellOrder) { "A non-null value must be provided for cellOrder" }
    /**
     * The unique identifier of the compute resource associated with this Notebook.
     */
    public val computeId: kotlin.String? = builder.computeId
    /**
     * The timestamp when this SageMaker Unified Studio Notebook was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * The identifier of the user who created this SageMaker Unified Studio Notebook.
     */
    public val createdBy: kotlin.String? = builder.createdBy
    /**
     * The user-provided description of this SageMaker Unified Studio Notebook.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The unique identifier of the Domain this SageMaker Unified Studio Notebook belongs to.
     */
    public val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    /**
     * The environment configuration used when starting this SageMaker Unified Studio Notebook.
     */
    public val environmentConfiguration: aws.sdk.kotlin.services.datazone.model.EnvironmentConfig? = builder.environmentConfiguration
    /**
     * Information about the error that occurred on this SageMaker Unified Studio Notebook.
     */
    public val error: aws.sdk.kotlin.services.datazone.model.NotebookError? = builder.error
    /**
     * The Git Repository Metadata associated with this SageMaker Unified Studio Notebook.
     */
    public val gitMetadata: aws.sdk.kotlin.services.datazone.model.GitMetadata? = builder.gitMetadata
    /**
     * The unique identifier of this SageMaker Unified Studio Notebook.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The timestamp when this SageMaker Unified Studio Notebook lock expires.
     */
    public val lockExpiresAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lockExpiresAt
    /**
     * The timestamp when this SageMaker Unified Studio Notebook was locked.
     */
    public val lockedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lockedAt
    /**
     * The identifier of the user who locked this SageMaker Unified Studio Notebook.
     */
    public val lockedBy: kotlin.String? = builder.lockedBy
    /**
     * The custom metadata associated with this SageMaker Unified Studio Notebook.
     */
    public val metadata: Map<kotlin.String, kotlin.String>? = builder.metadata
    /**
     * The name of this SageMaker Unified Studio Notebook.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The unique identifier of the Project this SageMaker Unified Studio Notebook belongs to.
     */
    public val owningProjectId: kotlin.String = requireNotNull(builder.owningProjectId) { "A non-null value must be provided for owningProjectId" }
    /**
     * The default value of parameters defined in this SageMaker Unified Studio Notebook.
     */
    public val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters
    /**
     * The status of this SageMaker Unified Studio Notebook.
     */
    public val status: NotebookStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * The timestamp when this SageMaker Unified Studio Notebook was updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    /**
     * The identifier of the user who updated this SageMaker Unified Studio Notebook.
     */
    public val updatedBy: kotlin.String? = builder.updatedBy

    public companion object {
        /**
         * The block starts from an empty builder, so it must set every required member or build()
         * throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.UpdateNotebookResponse = Builder().apply(block).build()
    }

    /**
     * Description, metadata, name and parameters are masked so their contents never reach logs
     * through toString. A new member needs the same masking if it holds similar data. Every entry
     * but the last ends with a comma.
     */
    override fun toString(): String = buildString {
        append("UpdateNotebookResponse(")
        append("cellOrder=$cellOrder,")
        append("computeId=$computeId,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("description=*** Sensitive Data Redacted ***,")
        append("domainId=$domainId,")
        append("environmentConfiguration=$environmentConfiguration,")
        append("error=$error,")
        append("gitMetadata=$gitMetadata,")
        append("id=$id,")
        append("lockExpiresAt=$lockExpiresAt,")
        append("lockedAt=$lockedAt,")
        append("lockedBy=$lockedBy,")
        append("metadata=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***,")
        append("owningProjectId=$owningProjectId,")
        append("parameters=*** Sensitive Data Redacted ***,")
        append("status=$status,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * This must cover exactly the members equals compares, or equal objects could hash
     * differently. A null member contributes 0. Each step multiplies the running value by 31
     * before adding, so member order changes the result. For example, with only a and b the hash
     * would be 31 * a.hashCode() + b.hashCode().
     */
    override fun hashCode(): Int {
        var result = cellOrder.hashCode()
        result = 31 * result + (computeId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (environmentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (gitMetadata?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (lockExpiresAt?.hashCode() ?: 0)
        result = 31 * result + (lockedAt?.hashCode() ?: 0)
        result = 31 * result + (lockedBy?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (owningProjectId.hashCode())
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the exact same runtime class, not just an instance of
        // UpdateNotebookResponse.
        if (other == null || this::class != other::class) return false

        other as UpdateNotebookResponse

        // Lists and maps compare by element contents, so two responses with equal but distinct
        // collections are equal.
        if (cellOrder != other.cellOrder) return false
        if (computeId != other.computeId) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (environmentConfiguration != other.environmentConfiguration) return false
        if (error != other.error) return false
        if (gitMetadata != other.gitMetadata) return false
        if (id != other.id) return false
        if (lockExpiresAt != other.lockExpiresAt) return false
        if (lockedAt != other.lockedAt) return false
        if (lockedBy != other.lockedBy) return false
        if (metadata != other.metadata) return false
        if (name != other.name) return false
        if (owningProjectId != other.owningProjectId) return false
        if (parameters != other.parameters) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * Starts from a builder that holds every current value, applies the block, then rebuilds.
     * Members the block leaves alone keep their old values. Lists and maps are passed by
     * reference, so the copy shares them with the original. The block's result still goes through
     * the required-member checks.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateNotebookResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The cell array of this SageMaker Unified Studio Notebook.
         */
        public var cellOrder: List<aws.sdk.kotlin.services.datazone.model.CellInformation>? = null
        /**
         * The unique identifier of the compute resource associated with this Notebook.
         */
        public var computeId: kotlin.String? = null
        /**
         * The timestamp when this SageMaker Unified Studio Notebook was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The identifier of the user who created this SageMaker Unified Studio Notebook.
         */
        public var createdBy: kotlin.String? = null
        /**
         * The user-provided description of this SageMaker Unified Studio Notebook.
         */
        public var description: kotlin.String? = null
        /**
         * The unique identifier of the Domain this SageMaker Unified Studio Notebook belongs to.
         */
        public var domainId: kotlin.String? = null
        /**
         * The environment configuration used when starting this SageMaker Unified Studio Notebook.
         */
        public var environmentConfiguration: aws.sdk.kotlin.services.datazone.model.EnvironmentConfig? = null
        /**
         * Information about the error that occurred on this SageMaker Unified Studio Notebook.
         */
        public var error: aws.sdk.kotlin.services.datazone.model.NotebookError? = null
        /**
         * The Git Repository Metadata associated with this SageMaker Unified Studio Notebook.
         */
        public var gitMetadata: aws.sdk.kotlin.services.datazone.model.GitMetadata? = null
        /**
         * The unique identifier of this SageMaker Unified Studio Notebook.
         */
        public var id: kotlin.String? = null
        /**
         * The timestamp when this SageMaker Unified Studio Notebook lock expires.
         */
        public var lockExpiresAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The timestamp when this SageMaker Unified Studio Notebook was locked.
         */
        public var lockedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The identifier of the user who locked this SageMaker Unified Studio Notebook.
         */
        public var lockedBy: kotlin.String? = null
        /**
         * The custom metadata associated with this SageMaker Unified Studio Notebook.
         */
        public var metadata: Map<kotlin.String, kotlin.String>? = null
        /**
         * The name of this SageMaker Unified Studio Notebook.
         */
        public var name: kotlin.String? = null
        /**
         * The unique identifier of the Project this SageMaker Unified Studio Notebook belongs to.
         */
        public var owningProjectId: kotlin.String? = null
        /**
         * The default value of parameters defined in this SageMaker Unified Studio Notebook.
         */
        public var parameters: Map<kotlin.String, kotlin.String>? = null
        /**
         * The status of this SageMaker Unified Studio Notebook.
         */
        public var status: NotebookStatus? = null
        /**
         * The timestamp when this SageMaker Unified Studio Notebook was updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The identifier of the user who updated this SageMaker Unified Studio Notebook.
         */
        public var updatedBy: kotlin.String? = null

        // This is internal, but @PublishedApi keeps it reachable from inline code outside the
        // module.
        @PublishedApi
        internal constructor()

        // This assigns each member directly, so collections and nested objects are shared rather
        // than duplicated. It is @PublishedApi because the inline copy calls it from caller code.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.UpdateNotebookResponse) : this() {
            this.cellOrder = x.cellOrder
            this.computeId = x.computeId
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.description = x.description
            this.domainId = x.domainId
            this.environmentConfiguration = x.environmentConfiguration
            this.error = x.error
            this.gitMetadata = x.gitMetadata
            this.id = x.id
            this.lockExpiresAt = x.lockExpiresAt
            this.lockedAt = x.lockedAt
            this.lockedBy = x.lockedBy
            this.metadata = x.metadata
            this.name = x.name
            this.owningProjectId = x.owningProjectId
            this.parameters = x.parameters
            this.status = x.status
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        // This is reachable from the inline copy, hence @PublishedApi. It is the single point
        // where the non-null checks run.
        @PublishedApi
        internal fun build(): UpdateNotebookResponse = UpdateNotebookResponse(this)

        /**
         * The environment configuration used when starting this SageMaker Unified Studio Notebook.
         */
        public fun environmentConfiguration(block: aws.sdk.kotlin.services.datazone.model.EnvironmentConfig.Builder.() -> kotlin.Unit) {
            // This replaces any existing environmentConfiguration with one built only from the
            // block. Nothing from the earlier value is merged in.
            this.environmentConfiguration = aws.sdk.kotlin.services.datazone.model.EnvironmentConfig.invoke(block)
        }
        /**
         * Information about the error that occurred on this SageMaker Unified Studio Notebook.
         */
        public fun error(block: aws.sdk.kotlin.services.datazone.model.NotebookError.Builder.() -> kotlin.Unit) {
            // As with environmentConfiguration, this replaces any earlier error outright rather
            // than editing it.
            this.error = aws.sdk.kotlin.services.datazone.model.NotebookError.invoke(block)
        }
        /**
         * The Git Repository Metadata associated with this SageMaker Unified Studio Notebook.
         */
        public fun gitMetadata(block: aws.sdk.kotlin.services.datazone.model.GitMetadata.Builder.() -> kotlin.Unit) {
            // This replaces any earlier gitMetadata with a value built only from the block.
            this.gitMetadata = aws.sdk.kotlin.services.datazone.model.GitMetadata.invoke(block)
        }

        /**
         * Fills required members that are still unset with placeholder values.
         */
        internal fun correctErrors(): Builder {
            // These placeholders let build() succeed when a response lacks a required member. They
            // only fill values that are still null, so any value already set is kept. This must
            // run before build(), because build() throws on any of these six being null.
            if (cellOrder == null) cellOrder = emptyList()
            if (domainId == null) domainId = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (owningProjectId == null) owningProjectId = ""
            // Status gets an SdkUnknown carrying a message instead of null, which keeps the
            // non-null status member satisfiable.
            if (status == null) status = NotebookStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
