/*
 * Carries the filters, sort settings and paging values for listing a domain's project profiles.
 * The caller sets them on a Builder inside the invoke block, and build copies each one into a
 * read-only property.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to list the project profiles of a domain.
 */
public class ListProjectProfilesRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Carried as given; nothing in this class trims, checks or rejects the name.
     */
    public val name: kotlin.String? = builder.name
    public val nextToken: kotlin.String? = builder.nextToken
    public val sortBy: ProjectProfileSortField? = builder.sortBy
    public val sortOrder: SortOrder? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProjectProfilesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var sortBy: ProjectProfileSortField? = null
        public var sortOrder: SortOrder? = null

        @PublishedApi
        internal constructor()

        /**
         * Performs no validation, so a request whose properties are all still null builds without
         * error.
         */
        @PublishedApi
        internal fun build(): ListProjectProfilesRequest = ListProjectProfilesRequest(this)
    }
}
