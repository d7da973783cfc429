package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the data product listing item summary.
 */
public class DataProductListing private constructor(builder: Builder) {
    /**
     * The timestamp of when a data product listing was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The ID of the data product that is published as a listing.
     */
    public val dataProductId: kotlin.String? = builder.dataProductId

    /**
     * The revision of the data product that is published as a listing.
     */
    public val dataProductRevision: kotlin.String? = builder.dataProductRevision

    /**
     * The forms of of the data product that is published as a listing.
     */
    public val forms: kotlin.String? = builder.forms

    /**
     * The Business Glossary Terms available in this data product.
     */
    public val glossaryTerms: List<aws.sdk.kotlin.services.datazone.model.DetailedGlossaryTerm>? = builder.glossaryTerms

    /**
     * The item listed in the data product.
     */
    public val items: List<aws.sdk.kotlin.services.datazone.model.ListingSummary>? = builder.items

    /**
     * The ID of the project that owns the lisitng.
     */
    public val owningProjectId: kotlin.String? = builder.owningProjectId

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.datazone.model.DataProductListing.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.DataProductListing = aws.sdk.kotlin.services.datazone.model.DataProductListing.Builder().apply(block).build()
    }

    /**
     * Prints every field, with null fields shown as "null"; unlike DataProductListingItem, nothing
     * here is redacted.
     */
    override fun toString(): kotlin.String = buildString {
        append("DataProductListing(")
        append("createdAt=$createdAt,")
        append("dataProductId=$dataProductId,")
        append("dataProductRevision=$dataProductRevision,")
        append("forms=$forms,")
        append("glossaryTerms=$glossaryTerms,")
        append("items=$items,")
        append("owningProjectId=$owningProjectId")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and Int overflow just wraps. A
     * null field hashes to 0 through Kotlin's nullable hashCode, so an all-null listing hashes to
     * 0. Keep the field set identical to equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt.hashCode()
        result = 31 * result + (dataProductId.hashCode())
        result = 31 * result + (dataProductRevision.hashCode())
        result = 31 * result + (forms.hashCode())
        result = 31 * result + (glossaryTerms.hashCode())
        result = 31 * result + (items.hashCode())
        result = 31 * result + (owningProjectId.hashCode())
        return result
    }

    /**
     * Requires the exact same class. Lists compare element by element, so two listings with equal
     * contents in different list instances are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataProductListing

        if (createdAt != other.createdAt) return false
        if (dataProductId != other.dataProductId) return false
        if (dataProductRevision != other.dataProductRevision) return false
        if (forms != other.forms) return false
        if (glossaryTerms != other.glossaryTerms) return false
        if (items != other.items) return false
        if (owningProjectId != other.owningProjectId) return false

        return true
    }

    /**
     * The builder starts from this instance's values, and the block overrides only what it sets.
     * Lists are handed over by reference, not duplicated.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.datazone.model.DataProductListing.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.DataProductListing = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The timestamp of when a data product listing was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The ID of the data product that is published as a listing.
         */
        public var dataProductId: kotlin.String? = null

        /**
         * The revision of the data product that is published as a listing.
         */
        public var dataProductRevision: kotlin.String? = null

        /**
         * The forms of of the data product that is published as a listing.
         */
        public var forms: kotlin.String? = null

        /**
         * The Business Glossary Terms available in this data product.
         */
        public var glossaryTerms: List<aws.sdk.kotlin.services.datazone.model.DetailedGlossaryTerm>? = null

        /**
         * The item listed in the data product.
         */
        public var items: List<aws.sdk.kotlin.services.datazone.model.ListingSummary>? = null

        /**
         * The ID of the project that owns the lisitng.
         */
        public var owningProjectId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Used by copy. It assigns every field so that none silently resets to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.DataProductListing) : this() {
            this.createdAt = x.createdAt
            this.dataProductId = x.dataProductId
            this.dataProductRevision = x.dataProductRevision
            this.forms = x.forms
            this.glossaryTerms = x.glossaryTerms
            this.items = x.items
            this.owningProjectId = x.owningProjectId
        }

        // Published so the inline copy and the companion invoke can call it from outside the
        // module.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.DataProductListing = aws.sdk.kotlin.services.datazone.model.DataProductListing(this)

        // No field is required, so nothing is defaulted here and the builder is returned
        // unchanged.
        internal fun correctErrors(): aws.sdk.kotlin.services.datazone.model.DataProductListing.Builder = this
    }
}
