package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the data product listing item summary.
 */
public class DataProductListingItem private constructor(builder: Builder) {
    /**
     * Additional details of the data product listing.
     */
    public val additionalAttributes: aws.sdk.kotlin.services.datazone.model.DataProductListingItemAdditionalAttributes? = builder.additionalAttributes

    /**
     * The timestamp of when a data product listing was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The description of a data product listing.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The ID of the data product published as a listing.
     */
    public val entityId: kotlin.String? = builder.entityId

    /**
     * The revision of the data product published as a listing.
     */
    public val entityRevision: kotlin.String? = builder.entityRevision

    /**
     * The Glossary Terms of the data product listing.
     */
    public val glossaryTerms: List<aws.sdk.kotlin.services.datazone.model.DetailedGlossaryTerm>? = builder.glossaryTerms

    /**
     * The items of the data product listing.
     */
    public val items: List<aws.sdk.kotlin.services.datazone.model.ListingSummaryItem>? = builder.items

    /**
     * The ID of the user who created the data product listing.
     */
    public val listingCreatedBy: kotlin.String? = builder.listingCreatedBy

    /**
     * The ID of the data product listing.
     */
    public val listingId: kotlin.String? = builder.listingId

    /**
     * The revision of the data product listing.
     */
    public val listingRevision: kotlin.String? = builder.listingRevision

    /**
     * The ID of the user who updated the data product listing.
     */
    public val listingUpdatedBy: kotlin.String? = builder.listingUpdatedBy

    /**
     * The name of the data product listing.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The ID of the project of the data product listing.
     */
    public val owningProjectId: kotlin.String? = builder.owningProjectId

    /**
     * Lets callers build an instance with a DSL block, for example DataProductListingItem {
     * listingId = "..." }, without reaching the internal builder constructor.
     */
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.datazone.model.DataProductListingItem.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.DataProductListingItem = aws.sdk.kotlin.services.datazone.model.DataProductListingItem.Builder().apply(block).build()
    }

    /**
     * description and name are printed as a fixed redaction marker instead of their values, so
     * logging this object does not reveal them. Keep the marker if these lines are reordered or
     * fields are added.
     */
    override fun toString(): kotlin.String = buildString {
        append("DataProductListingItem(")
        append("additionalAttributes=$additionalAttributes,")
        append("createdAt=$createdAt,")
        append("description=*** Sensitive Data Redacted ***,")
        append("entityId=$entityId,")
        append("entityRevision=$entityRevision,")
        append("glossaryTerms=$glossaryTerms,")
        append("items=$items,")
        append("listingCreatedBy=$listingCreatedBy,")
        append("listingId=$listingId,")
        append("listingRevision=$listingRevision,")
        append("listingUpdatedBy=$listingUpdatedBy,")
        append("name=*** Sensitive Data Redacted ***,")
        append("owningProjectId=$owningProjectId")
        append(")")
    }

    /**
     * Uses the same scheme as DataProductListing: 13 fields folded in declaration order with
     * multiplier 31, wrapping on overflow, and each null field contributes 0. description and name
     * still feed the hash even though toString hides them.
     */
    override fun hashCode(): kotlin.Int {
        var result = additionalAttributes.hashCode()
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (description.hashCode())
        result = 31 * result + (entityId.hashCode())
        result = 31 * result + (entityRevision.hashCode())
        result = 31 * result + (glossaryTerms.hashCode())
        result = 31 * result + (items.hashCode())
        result = 31 * result + (listingCreatedBy.hashCode())
        result = 31 * result + (listingId.hashCode())
        result = 31 * result + (listingRevision.hashCode())
        result = 31 * result + (listingUpdatedBy.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (owningProjectId.hashCode())
        return result
    }

    /**
     * The redacted fields still take part in the comparison. A new field must be added here and in
     * hashCode alike, or equal objects could hash differently.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataProductListingItem

        if (additionalAttributes != other.additionalAttributes) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (entityId != other.entityId) return false
        if (entityRevision != other.entityRevision) return false
        if (glossaryTerms != other.glossaryTerms) return false
        if (items != other.items) return false
        if (listingCreatedBy != other.listingCreatedBy) return false
        if (listingId != other.listingId) return false
        if (listingRevision != other.listingRevision) return false
        if (listingUpdatedBy != other.listingUpdatedBy) return false
        if (name != other.name) return false
        if (owningProjectId != other.owningProjectId) return false

        return true
    }

    /**
     * The nested additionalAttributes object and both lists are shared with the source instance,
     * not rebuilt.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.datazone.model.DataProductListingItem.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.DataProductListingItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Additional details of the data product listing.
         */
        public var additionalAttributes: aws.sdk.kotlin.services.datazone.model.DataProductListingItemAdditionalAttributes? = null

        /**
         * The timestamp of when a data product listing was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The description of a data product listing.
         */
        public var description: kotlin.String? = null

        /**
         * The ID of the data product published as a listing.
         */
        public var entityId: kotlin.String? = null

        /**
         * The revision of the data product published as a listing.
         */
        public var entityRevision: kotlin.String? = null

        /**
         * The Glossary Terms of the data product listing.
         */
        public var glossaryTerms: List<aws.sdk.kotlin.services.datazone.model.DetailedGlossaryTerm>? = null

        /**
         * The items of the data product listing.
         */
        public var items: List<aws.sdk.kotlin.services.datazone.model.ListingSummaryItem>? = null

        /**
         * The ID of the user who created the data product listing.
         */
        public var listingCreatedBy: kotlin.String? = null

        /**
         * The ID of the data product listing.
         */
        public var listingId: kotlin.String? = null

        /**
         * The revision of the data product listing.
         */
        public var listingRevision: kotlin.String? = null

        /**
         * The ID of the user who updated the data product listing.
         */
        public var listingUpdatedBy: kotlin.String? = null

        /**
         * The name of the data product listing.
         */
        public var name: kotlin.String? = null

        /**
         * The ID of the project of the data product listing.
         */
        public var owningProjectId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Assigns all 13 fields so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.DataProductListingItem) : this() {
            this.additionalAttributes = x.additionalAttributes
            this.createdAt = x.createdAt
            this.description = x.description
            this.entityId = x.entityId
            this.entityRevision = x.entityRevision
            this.glossaryTerms = x.glossaryTerms
            this.items = x.items
            this.listingCreatedBy = x.listingCreatedBy
            this.listingId = x.listingId
            this.listingRevision = x.listingRevision
            this.listingUpdatedBy = x.listingUpdatedBy
            this.name = x.name
            this.owningProjectId = x.owningProjectId
        }

        // Published so the inline copy and the companion invoke can call it.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.DataProductListingItem = aws.sdk.kotlin.services.datazone.model.DataProductListingItem(this)

        /**
         * Additional details of the data product listing.
         */
        public fun additionalAttributes(block: aws.sdk.kotlin.services.datazone.model.DataProductListingItemAdditionalAttributes.Builder.() -> kotlin.Unit) {
            // Replaces any earlier additionalAttributes entirely. A fresh object is built from the
            // block, and the current value is not edited or merged.
            this.additionalAttributes = awsSdkKotlinServicesDatazoneModelDataProductListingItemAdditionalAttributesDslBuilderRef.invoke(block)
        }

        // Nothing needs correcting because no field is required, so the builder is returned as is.
        internal fun correctErrors(): aws.sdk.kotlin.services.datazone.model.DataProductListingItem.Builder = this
    }
}

// Builds the nested additional attributes from a DSL block.
private val awsSdkKotlinServicesDatazoneModelDataProductListingItemAdditionalAttributesDslBuilderRef = aws.sdk.kotlin.services.datazone.model.DataProductListingItemAdditionalAttributes.Companion::invoke
