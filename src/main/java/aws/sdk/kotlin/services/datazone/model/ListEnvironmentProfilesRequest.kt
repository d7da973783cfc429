package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListEnvironmentProfiles: the filters and the page to list.
 */
public class ListEnvironmentProfilesRequest private constructor(builder: Builder) {
    /** The AWS account ID. */
    public val awsAccountId: kotlin.String? = builder.awsAccountId
    /** The AWS account region. */
    public val awsAccountRegion: kotlin.String? = builder.awsAccountRegion
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The environment blueprint identifier. */
    public val environmentBlueprintIdentifier: kotlin.String? = builder.environmentBlueprintIdentifier
    /** The maximum number of results. */
    public val maxResults: kotlin.Int? = builder.maxResults
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The next token. */
    public val nextToken: kotlin.String? = builder.nextToken
    /** The project identifier. */
    public val projectIdentifier: kotlin.String? = builder.projectIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEnvironmentProfilesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A plain string; build() does not check it against awsAccountRegion.
         */
        public var awsAccountId: kotlin.String? = null
        public var awsAccountRegion: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        /**
         * Optional filter, copied unchanged.
         */
        public var environmentBlueprintIdentifier: kotlin.String? = null
        /**
         * Neither defaulted nor bounded by build().
         */
        public var maxResults: kotlin.Int? = null
        public var name: kotlin.String? = null
        /**
         * Set from ListEnvironmentProfilesResponse.nextToken to continue listing.
         */
        public var nextToken: kotlin.String? = null
        public var projectIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies all eight fields as set; none is required or validated, so an empty block builds
         * a request with only nulls.
         */
        @PublishedApi
        internal fun build(): ListEnvironmentProfilesRequest = ListEnvironmentProfilesRequest(this)
    }
}
