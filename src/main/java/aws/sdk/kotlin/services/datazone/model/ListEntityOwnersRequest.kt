/*
 * Holds the inputs for listing an entity's owners: domain and entity identifiers, a
 * DataZoneEntityType, and a page size and token. Each is nullable and the constructor checks none
 * of them, so build never throws.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to list the owners of an entity.
 */
public class ListEntityOwnersRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val entityIdentifier: kotlin.String? = builder.entityIdentifier
    /**
     * Typed as DataZoneEntityType, whereas ListPolicyGrantsRequest types its entityType as
     * TargetEntityType, so a value of one cannot be passed for the other.
     */
    public val entityType: DataZoneEntityType? = builder.entityType
    /**
     * Any Int is kept, including 0 and negative values.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEntityOwnersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var entityIdentifier: kotlin.String? = null
        public var entityType: DataZoneEntityType? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEntityOwnersRequest = ListEntityOwnersRequest(this)
    }
}
