/*
 * Holds the inputs for listing an entity's policy grants: domain and entity identifiers, a
 * TargetEntityType, a ManagedPolicyType, and a page size and token. All six fields are nullable,
 * and the constructor checks none of them.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to list the policy grants of an entity.
 */
public class ListPolicyGrantsRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val entityIdentifier: kotlin.String? = builder.entityIdentifier
    /**
     * Typed as TargetEntityType, not the DataZoneEntityType used by ListEntityOwnersRequest.
     */
    public val entityType: TargetEntityType? = builder.entityType
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val policyType: ManagedPolicyType? = builder.policyType

    public companion object {
        /**
         * An empty block yields a request with all six fields null, and build never throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPolicyGrantsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var entityIdentifier: kotlin.String? = null
        public var entityType: TargetEntityType? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var policyType: ManagedPolicyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListPolicyGrantsRequest = ListPolicyGrantsRequest(this)
    }
}
