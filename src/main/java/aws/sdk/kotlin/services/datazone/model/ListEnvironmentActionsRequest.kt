package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListEnvironmentActions: the environment and the page to list.
 */
public class ListEnvironmentActionsRequest private constructor(builder: Builder) {
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The environment identifier. */
    public val environmentIdentifier: kotlin.String? = builder.environmentIdentifier
    /** The maximum number of results. */
    public val maxResults: kotlin.Int? = builder.maxResults
    /** The next token. */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEnvironmentActionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var environmentIdentifier: kotlin.String? = null
        /**
         * Passed through without a default or a range check.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * Set from ListEnvironmentActionsResponse.nextToken to fetch the following page.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies the four fields as set; none is required, so an empty block still builds a
         * request.
         */
        @PublishedApi
        internal fun build(): ListEnvironmentActionsRequest = ListEnvironmentActionsRequest(this)
    }
}
