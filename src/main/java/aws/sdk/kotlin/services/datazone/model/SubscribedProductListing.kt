/*
 * Describes a data product listing that a subscription is for: its entity id and revision, its
 * name and description, its glossary terms and the asset listings it contains. Values move from
 * the Builder into read-only properties once, at build time.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A data product listing that a subscription is for.
 */
public class SubscribedProductListing private constructor(builder: Builder) {
    /**
     * The list reference is stored as given, not copied. If a mutable list is changed after build,
     * the change shows here, and the same holds for glossaryTerms.
     */
    public val assetListings: List<AssetInDataProductListingItem>? = builder.assetListings
    public val description: kotlin.String? = builder.description
    public val entityId: kotlin.String? = builder.entityId
    public val entityRevision: kotlin.String? = builder.entityRevision
    public val glossaryTerms: List<DetailedGlossaryTerm>? = builder.glossaryTerms
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedProductListing = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetListings: List<AssetInDataProductListingItem>? = null
        public var description: kotlin.String? = null
        public var entityId: kotlin.String? = null
        public var entityRevision: kotlin.String? = null
        public var glossaryTerms: List<DetailedGlossaryTerm>? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedProductListing = SubscribedProductListing(this)

        internal fun correctErrors(): Builder = this
    }
}
