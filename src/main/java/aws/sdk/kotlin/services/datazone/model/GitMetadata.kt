/*
 * Describes Git details as four required values and three optional ones. The constructor enforces
 * the required values with requireNotNull, so build() throws IllegalArgumentException naming the
 * first missing one in declaration order: branch, then commitHash, then connectionId, then
 * repository. When correctErrors is called before build(), it fills each missing required value so
 * that build() succeeds. The companion invoke is inline, which puts its calls to the internal
 * Builder constructor and build() into callers' code, and @PublishedApi is what permits that.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The Git metadata of a notebook.
 */
public class GitMetadata private constructor(builder: Builder) {
    /** The branch. */
    public val branch: kotlin.String = requireNotNull(builder.branch) { "A non-null value must be provided for branch" }
    /** The commit hash. */
    public val commitHash: kotlin.String = requireNotNull(builder.commitHash) { "A non-null value must be provided for commitHash" }
    /** The commit message. */
    public val commitMessage: kotlin.String? = builder.commitMessage
    /** When the commit was made. */
    public val committedAt: Instant? = builder.committedAt
    /** The connection ID. */
    public val connectionId: kotlin.String = requireNotNull(builder.connectionId) { "A non-null value must be provided for connectionId" }
    /** The file name. */
    public val fileName: kotlin.String? = builder.fileName
    /** The repository. */
    public val repository: kotlin.String = requireNotNull(builder.repository) { "A non-null value must be provided for repository" }

    // Inline, since GetNotebookResponse.Builder hands its inline block on to it.
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GitMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var branch: kotlin.String? = null
        public var commitHash: kotlin.String? = null
        public var commitMessage: kotlin.String? = null
        public var committedAt: Instant? = null
        public var connectionId: kotlin.String? = null
        public var fileName: kotlin.String? = null
        public var repository: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GitMetadata = GitMetadata(this)

        /**
         * Example: a builder with only branch and repository set gets commitHash and connectionId
         * filled in, so build() then passes all four requireNotNull checks. Values that are
         * already set are left alone.
         */
        internal fun correctErrors(): Builder {
            if (branch == null) branch = ""
            if (commitHash == null) commitHash = ""
            if (connectionId == null) connectionId = ""
            if (repository == null) repository = ""
            return this
        }
    }
}
