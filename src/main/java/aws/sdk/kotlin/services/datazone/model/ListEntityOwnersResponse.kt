/*
 * Holds a page of OwnerPropertiesOutput values and a nextToken. Unlike the other list responses
 * here, the list field is named owners instead of items.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the owners of an entity.
 */
public class ListEntityOwnersResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Null when the block never set owners; an empty list is a distinct value.
     */
    public val owners: List<OwnerPropertiesOutput>? = builder.owners

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEntityOwnersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var owners: List<OwnerPropertiesOutput>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEntityOwnersResponse = ListEntityOwnersResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
