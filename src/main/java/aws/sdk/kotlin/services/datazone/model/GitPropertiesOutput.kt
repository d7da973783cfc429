/*
 * Carries a connection's Git settings, its status and an error message as a read-only snapshot of
 * a Builder. Every property is nullable and taken from the builder as is, so absent values stay
 * null. correctErrors returns the builder unchanged, so calling it before build() fills in no
 * defaults.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Git properties of a connection.
 */
public class GitPropertiesOutput private constructor(builder: Builder) {
    public val codeConnectionArn: kotlin.String? = builder.codeConnectionArn
    public val defaultBranch: kotlin.String? = builder.defaultBranch
    public val errorMessage: kotlin.String? = builder.errorMessage
    public val repositoryId: kotlin.String? = builder.repositoryId
    /**
     * Null when the builder's status was never set; no default status is chosen.
     */
    public val status: ConnectionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GitPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var codeConnectionArn: kotlin.String? = null
        public var defaultBranch: kotlin.String? = null
        public var errorMessage: kotlin.String? = null
        public var repositoryId: kotlin.String? = null
        public var status: ConnectionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GitPropertiesOutput = GitPropertiesOutput(this)

        internal fun correctErrors(): Builder = this
    }
}
