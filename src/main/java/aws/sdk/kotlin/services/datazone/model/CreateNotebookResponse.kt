/*
 * An immutable result object for notebook creation, filled only through the nested mutable
 * Builder, which the private constructor reads once to copy each field. Six properties (cellOrder,
 * domainId, id, name, owningProjectId, status) must be non-null when build runs, or construction
 * throws IllegalArgumentException; the other fourteen may stay null. Instances are made either by
 * the companion invoke with a configuration block or by copy, which seeds a Builder from an
 * existing instance before applying changes. equals and hashCode cover the same twenty properties,
 * while toString hides four of them. correctErrors can fill the required fields with placeholder
 * values so that a later build succeeds.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The constructor is private, so every instance passes through Builder.build and the non-null
 * checks in the property initializers below, which run in declaration order; cellOrder is checked
 * first and is the first one reported.
 */
public class CreateNotebookResponse private constructor(builder: Builder) {
    /**
     * The cell order.
     */
    public val cellOrder: List<CellInformation> = builder.cellOrder ?: throw IllegalArgumentException("A non-null value must be provided for cellOrder")
    /**
     * The compute ID.
     */
    public val computeId: String? = builder.computeId
    /**
     * The `createdAt` timestamp value.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * The creator of the response.
     */
    public val createdBy: String? = builder.createdBy
    /**
     * User specified notebook descriptions.
     */
    public val description: String? = builder.description
    /**
     * The domain ID.
     */
    public val domainId: String = builder.domainId ?: throw IllegalArgumentException("A non-null value must be provided for domainId")
    /**
     * The configuration of the environment.
     */
    public val environmentConfiguration: EnvironmentConfig? = builder.environmentConfiguration
    /**
     * The error details.
     */
    public val error: NotebookError? = builder.error
    /**
     * Git metadata for the notebook.
     */
    public val gitMetadata: GitMetadata? = builder.gitMetadata
    /**
     * The id.
     */
    public val id: String = builder.id ?: throw IllegalArgumentException("A non-null value must be provided for id")
    /**
     * The lock expiry time.
     */
    public val lockExpiresAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lockExpiresAt
    /**
     * The locked at timestamp.
     */
    public val lockedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lockedAt
    /**
     * The locked by member.
     */
    public val lockedBy: String? = builder.lockedBy
    /**
     * Notebook metadata.
     */
    public val metadata: Map<String, String>? = builder.metadata
    /**
     * The notebook name.
     */
    public val name: String = builder.name ?: throw IllegalArgumentException("A non-null value must be provided for name")
    /**
     * The project ID.
     */
    public val owningProjectId: String = builder.owningProjectId ?: throw IllegalArgumentException("A non-null value must be provided for owningProjectId")
    /**
     * User specified parameters.
     */
    public val parameters: Map<String, String>? = builder.parameters
    /**
     * The notebook status.
     */
    public val status: NotebookStatus = builder.status ?: throw IllegalArgumentException("A non-null value must be provided for status")
    /**
     * The last modified time stamp.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    /**
     * The updater of the response.
     */
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        /**
         * Creates a new Builder, runs the caller's block on it, then builds; for example, a block
         * that sets every required field except id fails with the message naming id.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.datazone.model.CreateNotebookResponse = Builder().apply(block).build()
    }

    /**
     * description, metadata, name and parameters print fixed redaction text whatever their value,
     * even null, while the other properties are interpolated and a null one prints as null.
     */
    override fun toString(): String = buildString {
        append("CreateNotebookResponse(")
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
     * Folds each property's hash into the running result with multiplier 31, in declaration order,
     * and an absent optional adds 0; the same twenty properties decide equals, so equal instances
     * get equal hashes.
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

    /**
     * Compares the exact runtime class, then every property with ==; the lists and maps are
     * compared by their contents, not by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateNotebookResponse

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
     * Builder(this) preloads every current value, the block overrides some of them, and build
     * validates again, so setting a required field to null inside the block makes copy throw; the
     * default empty block produces an equal instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.datazone.model.CreateNotebookResponse = Builder(this).apply(block).build()

    /**
     * Every field here is nullable with a null default, so fields can be set in any order and
     * nothing is checked until build; required fields have non-null counterparts on the built
     * object.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The cell order.
         */
        public var cellOrder: List<CellInformation>? = null
        /**
         * The compute ID.
         */
        public var computeId: String? = null
        /**
         * The `createdAt` timestamp value.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The creator of the response.
         */
        public var createdBy: String? = null
        /**
         * User specified notebook descriptions.
         */
        public var description: String? = null
        /**
         * The domain ID.
         */
        public var domainId: String? = null
        /**
         * The configuration of the environment.
         */
        public var environmentConfiguration: EnvironmentConfig? = null
        /**
         * The error details.
         */
        public var error: NotebookError? = null
        /**
         * Git metadata for the notebook.
         */
        public var gitMetadata: GitMetadata? = null
        /**
         * The id.
         */
        public var id: String? = null
        /**
         * The lock expiry time.
         */
        public var lockExpiresAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The locked at timestamp.
         */
        public var lockedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The locked by member.
         */
        public var lockedBy: String? = null
        /**
         * Notebook metadata.
         */
        public var metadata: Map<String, String>? = null
        /**
         * The notebook name.
         */
        public var name: String? = null
        /**
         * The project ID.
         */
        public var owningProjectId: String? = null
        /**
         * User specified parameters.
         */
        public var parameters: Map<String, String>? = null
        /**
         * The notebook status.
         */
        public var status: NotebookStatus? = null
        /**
         * The last modified time stamp.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The updater of the response.
         */
        public var updatedBy: String? = null

        // Marked PublishedApi because the public inline copy calls internal members of this class,
        // and such calls are inlined into caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.CreateNotebookResponse) : this() {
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

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.CreateNotebookResponse = aws.sdk.kotlin.services.datazone.model.CreateNotebookResponse(this)

        // Builds a whole EnvironmentConfig from the nested block and replaces any earlier value;
        // it does not merge with a configuration set before.
        public fun environmentConfiguration(block: aws.sdk.kotlin.services.datazone.model.EnvironmentConfig.Builder.() -> Unit) {
            this.environmentConfiguration = aws.sdk.kotlin.services.datazone.model.EnvironmentConfig.invoke(block)
        }

        // Like environmentConfiguration, this builds a fresh NotebookError from the block and
        // overwrites the previous error.
        public fun error(block: aws.sdk.kotlin.services.datazone.model.NotebookError.Builder.() -> Unit) {
            this.error = aws.sdk.kotlin.services.datazone.model.NotebookError.invoke(block)
        }

        // Like the other nested helpers, this replaces gitMetadata entirely with one built from
        // the block.
        public fun gitMetadata(block: aws.sdk.kotlin.services.datazone.model.GitMetadata.Builder.() -> Unit) {
            this.gitMetadata = aws.sdk.kotlin.services.datazone.model.GitMetadata.invoke(block)
        }

        // Replaces null required fields with placeholders, namely an empty list, empty strings and
        // an unknown status, so a later build cannot fail on them; fields already set are kept,
        // and optional fields stay null. It returns the same builder for chaining and helps only
        // if it runs before build.
        internal fun correctErrors(): Builder {
            if (cellOrder == null) {
                cellOrder = emptyList()
            }
            if (domainId == null) {
                domainId = ""
            }
            if (id == null) {
                id = ""
            }
            if (name == null) {
                name = ""
            }
            if (owningProjectId == null) {
                owningProjectId = ""
            }
            if (status == null) {
                // status has no plain default value, so the SdkUnknown wrapper carrying a fixed
                // message stands in; two responses filled this way compare equal on status only if
                // the wrapped messages match.
                status = NotebookStatus.SdkUnknown("no value provided")
            }
            return this
        }
    }
}
