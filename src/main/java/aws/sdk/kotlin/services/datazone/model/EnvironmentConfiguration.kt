package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An environment configuration of a project profile.
 */
public class EnvironmentConfiguration private constructor(builder: Builder) {
    /** The account pools. */
    public val accountPools: List<kotlin.String>? = builder.accountPools
    /** The AWS account. */
    public val awsAccount: AwsAccount? = builder.awsAccount
    /** The AWS region. */
    public val awsRegion: Region? = builder.awsRegion
    /** The configuration parameters. */
    public val configurationParameters: EnvironmentConfigurationParametersDetails? = builder.configurationParameters
    /** The deployment mode. */
    public val deploymentMode: DeploymentMode? = builder.deploymentMode
    /** The deployment order. */
    public val deploymentOrder: kotlin.Int? = builder.deploymentOrder
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The environment blueprint ID. */
    public val environmentBlueprintId: kotlin.String = requireNotNull(builder.environmentBlueprintId) { "A non-null value must be provided for environmentBlueprintId" }
    /** The ID. */
    public val id: kotlin.String? = builder.id
    /** The name. */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        /**
         * Throws IllegalArgumentException if environmentBlueprintId or name is still null after
         * the block runs.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountPools: List<kotlin.String>? = null
        public var awsAccount: AwsAccount? = null
        public var awsRegion: Region? = null
        public var configurationParameters: EnvironmentConfigurationParametersDetails? = null
        public var deploymentMode: DeploymentMode? = null
        /**
         * This optional Int has no range check here, so null, zero and negative values all pass
         * build.
         */
        public var deploymentOrder: kotlin.Int? = null
        public var description: kotlin.String? = null
        /**
         * This is required when built, but it is nullable here so the block can set members in any
         * order.
         */
        public var environmentBlueprintId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Running correctErrors beforehand guarantees that both required checks pass.
         */
        @PublishedApi
        internal fun build(): EnvironmentConfiguration = EnvironmentConfiguration(this)

        // Fills each missing required member with an empty string, so build cannot fail.
        internal fun correctErrors(): Builder = apply {
            // For example, an unset environmentBlueprintId with name "x" gives "" and "x"; set
            // values stay as they are.
            if (environmentBlueprintId == null) environmentBlueprintId = ""
            if (name == null) name = ""
        }
    }
}
