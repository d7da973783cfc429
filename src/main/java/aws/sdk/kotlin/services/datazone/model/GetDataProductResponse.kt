package aws.sdk.kotlin.services.datazone.model

/**
 * Gets the details of the data product.
 */
public class GetDataProductResponse private constructor(builder: Builder) {
    /**
     * The timestamp of when the data product was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The user who created the data product.
     */
    public val createdBy: kotlin.String? = builder.createdBy

    /**
     * The description of the data product.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The ID of the domain where the data product was created.
     */
    public val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    /**
     * The timestamp of when the data product was first revisioned.
     */
    public val firstRevisionCreatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.firstRevisionCreatedAt

    /**
     * The user who first revisioned the data product.
     */
    public val firstRevisionCreatedBy: kotlin.String? = builder.firstRevisionCreatedBy

    /**
     * The details of the metadata forms attached to the data product.
     */
    public val formsOutput: List<aws.sdk.kotlin.services.datazone.model.FormOutput>? = builder.formsOutput

    /**
     * The glossary terms of the data product.
     */
    public val glossaryTerms: List<kotlin.String>? = builder.glossaryTerms

    /**
     * The ID of the data product.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The details of the listings in the data product.
     */
    public val items: List<aws.sdk.kotlin.services.datazone.model.DataProductItem>? = builder.items

    /**
     * The name of the data product.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The identifier of the project that owns the data product.
     */
    public val owningProjectId: kotlin.String = requireNotNull(builder.owningProjectId) { "A non-null value must be provided for owningProjectId" }

    /**
     * The revision of the data product.
     */
    public val revision: kotlin.String = requireNotNull(builder.revision) { "A non-null value must be provided for revision" }

    /**
     * The status of the data product.
     */
    public val status: aws.sdk.kotlin.services.datazone.model.DataProductStatus = builder.status

    public companion object {
        /**
         * Runs the block on a fresh Builder, then builds. Throws IllegalArgumentException if the
         * block leaves domainId, id, name, owningProjectId or revision null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDataProductResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDataProductResponse(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        // description and name are masked here but still take part in equals and hashCode. Two
        // results that print the same can therefore compare unequal.
        append("description=*** Sensitive Data Redacted ***,")
        append("domainId=$domainId,")
        append("firstRevisionCreatedAt=$firstRevisionCreatedAt,")
        append("firstRevisionCreatedBy=$firstRevisionCreatedBy,")
        append("formsOutput=$formsOutput,")
        append("glossaryTerms=$glossaryTerms,")
        append("id=$id,")
        append("items=$items,")
        append("name=*** Sensitive Data Redacted ***,")
        append("owningProjectId=$owningProjectId,")
        append("revision=$revision,")
        append("status=$status")
        append(")")
    }

    /**
     * Each field folds in as result = 31 * result + fieldHash, and a null field adds 0. Any field
     * added here must also be compared in equals, and the reverse, or equal objects could hash
     * differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (firstRevisionCreatedAt?.hashCode() ?: 0)
        result = 31 * result + (firstRevisionCreatedBy?.hashCode() ?: 0)
        result = 31 * result + (formsOutput?.hashCode() ?: 0)
        result = 31 * result + (glossaryTerms?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (owningProjectId.hashCode())
        result = 31 * result + (revision.hashCode())
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes rather than using an is-check, so only two GetDataProductResponse
        // instances can be equal.
        if (other == null || this::class != other::class) return false

        other as GetDataProductResponse

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (firstRevisionCreatedAt != other.firstRevisionCreatedAt) return false
        if (firstRevisionCreatedBy != other.firstRevisionCreatedBy) return false
        if (formsOutput != other.formsOutput) return false
        if (glossaryTerms != other.glossaryTerms) return false
        if (id != other.id) return false
        if (items != other.items) return false
        if (name != other.name) return false
        if (owningProjectId != other.owningProjectId) return false
        if (revision != other.revision) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Builder(this) takes over the current field values, including the same list references. The
     * block then overrides them, and build() checks the required fields again.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetDataProductResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The timestamp of when the data product was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The user who created the data product.
         */
        public var createdBy: kotlin.String? = null

        /**
         * The description of the data product.
         */
        public var description: kotlin.String? = null

        /**
         * The ID of the domain where the data product was created.
         */
        public var domainId: kotlin.String? = null

        /**
         * The timestamp of when the data product was first revisioned.
         */
        public var firstRevisionCreatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The user who first revisioned the data product.
         */
        public var firstRevisionCreatedBy: kotlin.String? = null

        /**
         * The details of the metadata forms attached to the data product.
         */
        public var formsOutput: List<aws.sdk.kotlin.services.datazone.model.FormOutput>? = null

        /**
         * The glossary terms of the data product.
         */
        public var glossaryTerms: List<kotlin.String>? = null

        /**
         * The ID of the data product.
         */
        public var id: kotlin.String? = null

        /**
         * The details of the listings in the data product.
         */
        public var items: List<aws.sdk.kotlin.services.datazone.model.DataProductItem>? = null

        /**
         * The name of the data product.
         */
        public var name: kotlin.String? = null

        /**
         * The identifier of the project that owns the data product.
         */
        public var owningProjectId: kotlin.String? = null

        /**
         * The revision of the data product.
         */
        public var revision: kotlin.String? = null

        /**
         * The status of the data product.
         */
        public var status: aws.sdk.kotlin.services.datazone.model.DataProductStatus = aws.sdk.kotlin.services.datazone.model.DataProductStatus.fromValue("CREATED")

        // PublishedApi lets public inline code call these internal constructors while keeping them
        // out of the public API.
        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.GetDataProductResponse) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.description = x.description
            this.domainId = x.domainId
            this.firstRevisionCreatedAt = x.firstRevisionCreatedAt
            this.firstRevisionCreatedBy = x.firstRevisionCreatedBy
            this.formsOutput = x.formsOutput
            this.glossaryTerms = x.glossaryTerms
            this.id = x.id
            this.items = x.items
            this.name = x.name
            this.owningProjectId = x.owningProjectId
            this.revision = x.revision
            this.status = x.status
        }

        // The constructor's requireNotNull checks run here, so this throws when any required field
        // is still null.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.GetDataProductResponse = GetDataProductResponse(this)

        // Fills each null required string with an empty string so that build() passes its
        // requireNotNull checks. status is absent because it is non-null and defaults to
        // fromValue("CREATED").
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (owningProjectId == null) owningProjectId = ""
            if (revision == null) revision = ""
            return this
        }
    }
}
