/*
 * Identifies an asset inside a data product listing by entity id, revision and type, all optional
 * strings copied from the builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An asset listed in a data product listing.
 */
public class AssetInDataProductListingItem private constructor(builder: Builder) {
    public val entityId: kotlin.String? = builder.entityId
    public val entityRevision: kotlin.String? = builder.entityRevision
    /**
     * This is a plain string rather than an enum, so any type name passes through unchecked.
     */
    public val entityType: kotlin.String? = builder.entityType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetInDataProductListingItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var entityId: kotlin.String? = null
        public var entityRevision: kotlin.String? = null
        public var entityType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssetInDataProductListingItem = AssetInDataProductListingItem(this)

        /**
         * Returns this builder unchanged, so all three values stay as they were set.
         */
        internal fun correctErrors(): Builder = this
    }
}
