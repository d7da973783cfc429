/*
 * Gathers the settings for creating an AWS Glue connection. The companion invoke runs the DSL
 * block on a fresh Builder, and the private constructor reads each of the twelve nullable fields
 * as is. There are no null checks and no correctErrors step, so any subset of fields may be set.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AWS Glue connection given when a connection is created.
 */
public class GlueConnectionInput private constructor(builder: Builder) {
    /**
     * One of four string-to-string maps, alongside the connection, python and spark properties.
     * Keys and values pass through unchecked, and a null map stays null rather than becoming
     * empty.
     */
    public val athenaProperties: Map<kotlin.String, kotlin.String>? = builder.athenaProperties
    public val authenticationConfiguration: AuthenticationConfigurationInput? = builder.authenticationConfiguration
    public val connectionProperties: Map<kotlin.String, kotlin.String>? = builder.connectionProperties
    /**
     * Null here means the block never set a type; no default is chosen.
     */
    public val connectionType: ConnectionType? = builder.connectionType
    public val description: kotlin.String? = builder.description
    public val matchCriteria: kotlin.String? = builder.matchCriteria
    public val name: kotlin.String? = builder.name
    public val physicalConnectionRequirements: PhysicalConnectionRequirements? = builder.physicalConnectionRequirements
    public val pythonProperties: Map<kotlin.String, kotlin.String>? = builder.pythonProperties
    public val sparkProperties: Map<kotlin.String, kotlin.String>? = builder.sparkProperties
    /**
     * A nullable Boolean, so null is kept and stays distinct from false.
     */
    public val validateCredentials: kotlin.Boolean? = builder.validateCredentials
    /**
     * The builder's list is stored directly, so an empty list and null remain distinct.
     */
    public val validateForComputeEnvironments: List<ComputeEnvironments>? = builder.validateForComputeEnvironments

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlueConnectionInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var athenaProperties: Map<kotlin.String, kotlin.String>? = null
        public var authenticationConfiguration: AuthenticationConfigurationInput? = null
        public var connectionProperties: Map<kotlin.String, kotlin.String>? = null
        public var connectionType: ConnectionType? = null
        public var description: kotlin.String? = null
        public var matchCriteria: kotlin.String? = null
        public var name: kotlin.String? = null
        public var physicalConnectionRequirements: PhysicalConnectionRequirements? = null
        public var pythonProperties: Map<kotlin.String, kotlin.String>? = null
        public var sparkProperties: Map<kotlin.String, kotlin.String>? = null
        public var validateCredentials: kotlin.Boolean? = null
        public var validateForComputeEnvironments: List<ComputeEnvironments>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GlueConnectionInput = GlueConnectionInput(this)
    }
}
