/*
 * Gathers the filters, sort settings and paging values for listing a project's memberships. The
 * caller sets Builder properties inside the invoke block, and build fixes them as read-only
 * properties of the request.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to list the memberships of a project.
 */
public class ListProjectMembershipsRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /**
     * No range check happens here, so 0 or a negative count reaches the request as given.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val projectIdentifier: kotlin.String? = builder.projectIdentifier
    public val sortBy: MembershipSortField? = builder.sortBy
    public val sortOrder: SortOrder? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProjectMembershipsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var projectIdentifier: kotlin.String? = null
        public var sortBy: MembershipSortField? = null
        public var sortOrder: SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListProjectMembershipsRequest = ListProjectMembershipsRequest(this)
    }
}
