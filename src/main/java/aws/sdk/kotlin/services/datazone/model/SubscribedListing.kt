/*
 * Describes the listing a subscription targets: its id, revision, name and description, the id and
 * name of the project that owns it, and the listed item. The item is a SubscribedListingItem, so
 * it holds either an asset listing or a product listing. All properties are optional and are read
 * once from the Builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A listing that a subscription is for.
 */
public class SubscribedListing private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val id: kotlin.String? = builder.id
    public val item: SubscribedListingItem? = builder.item
    public val name: kotlin.String? = builder.name
    public val ownerProjectId: kotlin.String? = builder.ownerProjectId
    public val ownerProjectName: kotlin.String? = builder.ownerProjectName
    public val revision: kotlin.String? = builder.revision

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedListing = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var id: kotlin.String? = null
        public var item: SubscribedListingItem? = null
        public var name: kotlin.String? = null
        public var ownerProjectId: kotlin.String? = null
        public var ownerProjectName: kotlin.String? = null
        public var revision: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedListing = SubscribedListing(this)

        /**
         * Returns the builder unchanged. An unset item stays null rather than becoming SdkUnknown.
         */
        internal fun correctErrors(): Builder = this
    }
}
