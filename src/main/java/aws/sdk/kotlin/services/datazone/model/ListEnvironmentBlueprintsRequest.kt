package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListEnvironmentBlueprints: the filters and the page to list.
 */
public class ListEnvironmentBlueprintsRequest private constructor(builder: Builder) {
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The choice whether to list managed blueprints only. */
    public val managed: kotlin.Boolean? = builder.managed
    /** The maximum number of results. */
    public val maxResults: kotlin.Int? = builder.maxResults
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The next token. */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEnvironmentBlueprintsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        /**
         * Three states: null, true, false; build() does not turn null into false.
         */
        public var managed: kotlin.Boolean? = null
        public var maxResults: kotlin.Int? = null
        public var name: kotlin.String? = null
        /**
         * Taken from the previous page's nextToken; build() does not inspect it.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * No field is required; build() copies all five as set, so even domainIdentifier may be
         * null.
         */
        @PublishedApi
        internal fun build(): ListEnvironmentBlueprintsRequest = ListEnvironmentBlueprintsRequest(this)
    }
}
