/*
 * Holds the result of fetching a notebook as an immutable value whose instances are only created
 * from a mutable Builder. Callers fill the Builder through the companion invoke or through copy,
 * then build() hands the Builder to the private constructor. The constructor copies each property
 * and rejects nulls for the six required ones. toString hides four properties, while equals and
 * hashCode both cover all twenty properties, so equal instances hash alike. correctErrors lets a
 * Builder with missing required members still pass build() by filling them first.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor makes Builder.build() the only way in. cellOrder, domainId, id, name,
 * owningProjectId and status must be non-null there, or requireNotNull throws
 * IllegalArgumentException carrying the field's message. The other fourteen properties may stay
 * null.
 */
public class GetNotebookResponse private constructor(builder: Builder) {
    /**
     * The cell order of a notebook.
     */
    public val cellOrder: List<aws.sdk.kotlin.services.datazone.model.CellInformation> = requireNotNull(builder.cellOrder) { "A non-null value must be provided for cellOrder" }
    /**
     * The compute ID.
     */
    public val computeId: kotlin.String? = builder.computeId
    /**
     * The time the notebook was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * The user who created the notebook.
     */
    public val createdBy: kotlin.String? = builder.createdBy
    /**
     * The description of a notebook.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The domain ID.
     */
    public val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    /**
     * The environment configuration.
     */
    public val environmentConfiguration: aws.sdk.kotlin.services.datazone.model.EnvironmentConfig? = builder.environmentConfiguration
    /**
     * The notebook error.
     */
    public val error: aws.sdk.kotlin.services.datazone.model.NotebookError? = builder.error
    /**
     * The git metadata.
     */
    public val gitMetadata: aws.sdk.kotlin.services.datazone.model.GitMetadata? = builder.gitMetadata
    /**
     * The notebook ID.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The time the lock on the notebook expires.
     */
    public val lockExpiresAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lockExpiresAt
    /**
     * The time the notebook was locked.
     */
    public val lockedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lockedAt
    /**
     * The user who locked the notebook.
     */
    public val lockedBy: kotlin.String? = builder.lockedBy
    /**
     * The notebook metadata.
     */
    public val metadata: Map<kotlin.String, kotlin.String>? = builder.metadata
    /**
     * The notebook name.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The owning project ID.
     */
    public val owningProjectId: kotlin.String = requireNotNull(builder.owningProjectId) { "A non-null value must be provided for owningProjectId" }
    /**
     * The notebook parameters.
     */
    public val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters
    /**
     * The notebook status.
     */
    public val status: aws.sdk.kotlin.services.datazone.model.NotebookStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * The time the notebook was updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    /**
     * The user who updated the notebook.
     */
    public val updatedBy: kotlin.String? = builder.updatedBy

    /**
     * description, metadata, name and parameters are always printed as fixed redaction text,
     * whatever their value, so logging an instance does not expose them. Every other property is
     * printed through its own toString, with null shown as "null". Only the last entry lacks a
     * trailing comma before the closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetNotebookResponse(")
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
     * Folds the properties in declaration order, multiplying the running value by 31 before adding
     * each one; a null optional property adds 0. For example, if cellOrder hashes to 2 and
     * computeId is null, result is 62 after the second step. Int overflow simply wraps around.
     * Redacted properties are still included, matching equals.
     */
    override fun hashCode(): kotlin.Int {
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

    /**
     * Requires the exact same runtime class, then compares all twenty properties with ==. Lists
     * and maps therefore match by content, not identity, and two nulls count as equal. The first
     * differing property returns false without checking the rest.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetNotebookResponse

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
     * Seeds a Builder with this instance's values, applies block, and builds a new instance,
     * leaving this one unchanged. Setting a required property to null inside block makes build()
     * throw. Calling copy() with no block yields an equal but distinct object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetNotebookResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder property starts null and can be set in any order. Missing required values
        // are only detected when build() runs the constructor's checks.
        public var cellOrder: List<aws.sdk.kotlin.services.datazone.model.CellInformation>? = null
        public var computeId: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var environmentConfiguration: aws.sdk.kotlin.services.datazone.model.EnvironmentConfig? = null
        public var error: aws.sdk.kotlin.services.datazone.model.NotebookError? = null
        public var gitMetadata: aws.sdk.kotlin.services.datazone.model.GitMetadata? = null
        public var id: kotlin.String? = null
        public var lockExpiresAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lockedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lockedBy: kotlin.String? = null
        public var metadata: Map<kotlin.String, kotlin.String>? = null
        public var name: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null
        public var parameters: Map<kotlin.String, kotlin.String>? = null
        public var status: aws.sdk.kotlin.services.datazone.model.NotebookStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var updatedBy: kotlin.String? = null

        // Marked @PublishedApi so that the public inline copy and invoke can call it after
        // inlining, even though it stays internal.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetNotebookResponse): this() {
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

        // Performs no checks itself; all validation happens in the GetNotebookResponse
        // constructor.
        @PublishedApi
        internal fun build(): GetNotebookResponse = GetNotebookResponse(this)

        // Builds a fresh EnvironmentConfig from block and replaces any value already set, instead
        // of editing the existing one.
        public inline fun environmentConfiguration(block: aws.sdk.kotlin.services.datazone.model.EnvironmentConfig.Builder.() -> kotlin.Unit) {
            this.environmentConfiguration = aws.sdk.kotlin.services.datazone.model.EnvironmentConfig.invoke(block)
        }

        // Builds a fresh NotebookError from block and replaces any value already set, instead of
        // editing the existing one.
        public inline fun error(block: aws.sdk.kotlin.services.datazone.model.NotebookError.Builder.() -> kotlin.Unit) {
            this.error = aws.sdk.kotlin.services.datazone.model.NotebookError.invoke(block)
        }

        // Builds a fresh GitMetadata from block and replaces any value already set, instead of
        // editing the existing one.
        public inline fun gitMetadata(block: aws.sdk.kotlin.services.datazone.model.GitMetadata.Builder.() -> kotlin.Unit) {
            this.gitMetadata = aws.sdk.kotlin.services.datazone.model.GitMetadata.invoke(block)
        }

        // Fills missing required members with placeholder values so build() does not fail
        internal fun correctErrors(): Builder {
            // Only null members are replaced, so values already set survive. cellOrder becomes an
            // empty list, and the four required strings on the following lines become empty
            // strings.
            if (cellOrder == null) cellOrder = emptyList()
            if (domainId == null) domainId = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (owningProjectId == null) owningProjectId = ""
            // status receives the SdkUnknown variant carrying a fixed message, since the
            // constructor rejects a null status. The builder itself is returned so a call such as
            // correctErrors().build() can be chained.
            if (status == null) status = NotebookStatus.SdkUnknown("no value provided")
            return this
        }
    }

    public companion object {
        /**
         * Enables the GetNotebookResponse { ... } form: a new empty Builder runs block, then
         * build() applies the required-member checks, throwing if any of the six is left unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetNotebookResponse = Builder().apply(block).build()
    }
}
