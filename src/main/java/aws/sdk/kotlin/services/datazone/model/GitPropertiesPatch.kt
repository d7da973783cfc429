/*
 * Describes the Git fields an update may change. Both are nullable and read from the builder
 * without checks, so a patch can set either, both or neither. It has no repositoryId and, unlike
 * GitPropertiesInput, no requireNotNull step.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Git properties given when a connection is updated.
 */
public class GitPropertiesPatch private constructor(builder: Builder) {
    public val codeConnectionArn: kotlin.String? = builder.codeConnectionArn
    public val defaultBranch: kotlin.String? = builder.defaultBranch

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GitPropertiesPatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var codeConnectionArn: kotlin.String? = null
        public var defaultBranch: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GitPropertiesPatch = GitPropertiesPatch(this)
    }
}
