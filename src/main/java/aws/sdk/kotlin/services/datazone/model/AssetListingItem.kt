/*
 * Describes one asset listing from a search: the entity's id, revision, type, name and
 * description; the listing's own id and revision with its created-by and updated-by values; a
 * creation time; the owning project; two glossary term lists; and additional attributes. Every
 * value is optional and is read once from the builder when the instance is built.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An asset listing found by a search.
 */
public class AssetListingItem private constructor(builder: Builder) {
    public val additionalAttributes: AssetListingItemAdditionalAttributes? = builder.additionalAttributes
    /**
     * This is an Instant from the smithy runtime time package, not java.time, and it is null when
     * unset.
     */
    public val createdAt: Instant? = builder.createdAt
    public val description: kotlin.String? = builder.description
    public val entityId: kotlin.String? = builder.entityId
    /**
     * This is the entity's revision, kept apart from listingRevision, which belongs to the
     * listing.
     */
    public val entityRevision: kotlin.String? = builder.entityRevision
    public val entityType: kotlin.String? = builder.entityType
    /**
     * glossaryTerms and governedGlossaryTerms share the DetailedGlossaryTerm type but are separate
     * fields, and either may be null on its own.
     */
    public val glossaryTerms: List<DetailedGlossaryTerm>? = builder.glossaryTerms
    public val governedGlossaryTerms: List<DetailedGlossaryTerm>? = builder.governedGlossaryTerms
    public val listingCreatedBy: kotlin.String? = builder.listingCreatedBy
    public val listingId: kotlin.String? = builder.listingId
    public val listingRevision: kotlin.String? = builder.listingRevision
    public val listingUpdatedBy: kotlin.String? = builder.listingUpdatedBy
    public val name: kotlin.String? = builder.name
    public val owningProjectId: kotlin.String? = builder.owningProjectId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetListingItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalAttributes: AssetListingItemAdditionalAttributes? = null
        public var createdAt: Instant? = null
        public var description: kotlin.String? = null
        public var entityId: kotlin.String? = null
        public var entityRevision: kotlin.String? = null
        public var entityType: kotlin.String? = null
        public var glossaryTerms: List<DetailedGlossaryTerm>? = null
        public var governedGlossaryTerms: List<DetailedGlossaryTerm>? = null
        public var listingCreatedBy: kotlin.String? = null
        public var listingId: kotlin.String? = null
        public var listingRevision: kotlin.String? = null
        public var listingUpdatedBy: kotlin.String? = null
        public var name: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssetListingItem = AssetListingItem(this)

        /**
         * Returns the same builder, leaving all fourteen values as they were set.
         */
        internal fun correctErrors(): Builder = this
    }
}
