/*
 * Holds one page of ProjectProfileSummary items and a continuation string. The companion invoke
 * fills a fresh Builder through the caller's block, and build hands it to the private constructor
 * that reads both values.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the project profiles of a domain.
 */
public class ListProjectProfilesResponse private constructor(builder: Builder) {
    public val items: List<ProjectProfileSummary>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProjectProfilesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<ProjectProfileSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListProjectProfilesResponse = ListProjectProfilesResponse(this)

        /**
         * Returns this builder untouched, so a null items list is passed on as null.
         */
        internal fun correctErrors(): Builder = this
    }
}
