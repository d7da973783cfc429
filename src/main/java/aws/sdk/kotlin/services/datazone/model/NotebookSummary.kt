package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The notebook summary.
 */
public class NotebookSummary private constructor(builder: Builder) {
    /**
     * The timestamp at which the notebook was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The user who created the notebook.
     */
    public val createdBy: String? = builder.createdBy

    /**
     * The description of the notebook.
     */
    public val description: String? = builder.description

    /**
     * The domain identifier of the notebook.
     */
    public val domainId: String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    /**
     * The notebook identifier.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The name of the notebook.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The project owner of the notebook.
     */
    public val owningProjectId: String = requireNotNull(builder.owningProjectId) { "A non-null value must be provided for owningProjectId" }

    /**
     * The status of the notebook.
     */
    public val status: NotebookStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The timestamp at the notebook was last modified.
     */
    public val updatedAt: Instant? = builder.updatedAt

    /**
     * The user who updated the notebook.
     */
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        /**
         * Throws IllegalArgumentException if the block leaves domainId, id, name, owningProjectId
         * or status unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.NotebookSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NotebookSummary(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        // The description and name are never printed, so logging this object does not expose them.
        append("description=*** Sensitive Data Redacted ***,")
        append("domainId=$domainId,")
        append("id=$id,")
        append("name=*** Sensitive Data Redacted ***,")
        append("owningProjectId=$owningProjectId,")
        append("status=$status,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * This must combine exactly the fields compared in equals, or equal objects could hash
     * differently. A null optional field adds 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (owningProjectId.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the exact same runtime class, so a subclass instance never equals a
        // NotebookSummary.
        if (other == null || this::class != other::class) return false

        other as NotebookSummary

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (owningProjectId != other.owningProjectId) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * The new builder starts from this object's values, so the required fields are already set.
     * build() throws only if the block sets one of them back to null.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.NotebookSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The timestamp at which the notebook was created.
         */
        public var createdAt: Instant? = null

        /**
         * The user who created the notebook.
         */
        public var createdBy: String? = null

        /**
         * The description of the notebook.
         */
        public var description: String? = null

        /**
         * The domain identifier of the notebook.
         */
        public var domainId: String? = null

        /**
         * The notebook identifier.
         */
        public var id: String? = null

        /**
         * The name of the notebook.
         */
        public var name: String? = null

        /**
         * The project owner of the notebook.
         */
        public var owningProjectId: String? = null

        /**
         * The status of the notebook.
         */
        public var status: NotebookStatus? = null

        /**
         * The timestamp at the notebook was last modified.
         */
        public var updatedAt: Instant? = null

        /**
         * The user who updated the notebook.
         */
        public var updatedBy: String? = null

        // Every property must be copied here. A field left out would be silently reset to null by
        // copy().
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.NotebookSummary) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.description = x.description
            this.domainId = x.domainId
            this.id = x.id
            this.name = x.name
            this.owningProjectId = x.owningProjectId
            this.status = x.status
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        // The required-field checks run when the NotebookSummary is constructed, so an unset
        // required value fails here.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.NotebookSummary = NotebookSummary(this)

        // Replaces each missing required value with a placeholder, an empty string or an unknown
        // status, so that build() succeeds instead of failing the non-null checks. Optional fields
        // stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (owningProjectId == null) owningProjectId = ""
            if (status == null) status = NotebookStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
