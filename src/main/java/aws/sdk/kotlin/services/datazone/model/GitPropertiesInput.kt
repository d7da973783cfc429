/*
 * Holds the three Git settings for creating a connection. The companion's invoke runs the DSL
 * block on a fresh Builder, and build() passes that builder to the private constructor. Each
 * property goes through requireNotNull, so a block that leaves any of them unset makes
 * construction throw IllegalArgumentException.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Git properties given when a connection is created.
 */
public class GitPropertiesInput private constructor(builder: Builder) {
    /**
     * Properties initialize in declaration order. A builder missing both this and repositoryId
     * therefore fails on codeConnectionArn and never reaches the later checks.
     */
    public val codeConnectionArn: kotlin.String = requireNotNull(builder.codeConnectionArn) { "A non-null value must be provided for codeConnectionArn" }
    public val defaultBranch: kotlin.String = requireNotNull(builder.defaultBranch) { "A non-null value must be provided for defaultBranch" }
    public val repositoryId: kotlin.String = requireNotNull(builder.repositoryId) { "A non-null value must be provided for repositoryId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GitPropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var codeConnectionArn: kotlin.String? = null
        public var defaultBranch: kotlin.String? = null
        public var repositoryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GitPropertiesInput = GitPropertiesInput(this)
    }
}
