/*
 * Holds one page of ProjectMember entries with a continuation string. The companion invoke applies
 * the caller's block to a new Builder before build reads its two properties into the response.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the members of a project.
 */
public class ListProjectMembershipsResponse private constructor(builder: Builder) {
    public val members: List<ProjectMember>? = builder.members
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProjectMembershipsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var members: List<ProjectMember>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListProjectMembershipsResponse = ListProjectMembershipsResponse(this)

        /**
         * Makes no change and returns this builder, so absent members stay null rather than
         * becoming an empty list.
         */
        internal fun correctErrors(): Builder = this
    }
}
