/*
 * Describes a physical endpoint of a connection by nine nullable values: host, port, protocol,
 * stage, an AWS location, a Glue connection object, a single Glue connection name and a list of
 * names, and a trusted identity propagation flag. Each value is read once from the Builder when
 * build runs inside invoke.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A physical endpoint of a connection.
 */
public class PhysicalEndpoint private constructor(builder: Builder) {
    public val awsLocation: AwsLocation? = builder.awsLocation
    public val enableTrustedIdentityPropagation: kotlin.Boolean? = builder.enableTrustedIdentityPropagation
    public val glueConnection: GlueConnection? = builder.glueConnection
    public val glueConnectionName: kotlin.String? = builder.glueConnectionName
    public val glueConnectionNames: List<kotlin.String>? = builder.glueConnectionNames
    public val host: kotlin.String? = builder.host
    /**
     * Any Int is accepted, including 0 or negative values, because build applies no range check.
     */
    public val port: kotlin.Int? = builder.port
    /**
     * Protocol.fromValue keeps each string as SdkUnknown, so a parsed protocol is read back
     * through value.
     */
    public val protocol: Protocol? = builder.protocol
    public val stage: kotlin.String? = builder.stage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PhysicalEndpoint = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awsLocation: AwsLocation? = null
        public var enableTrustedIdentityPropagation: kotlin.Boolean? = null
        public var glueConnection: GlueConnection? = null
        public var glueConnectionName: kotlin.String? = null
        public var glueConnectionNames: List<kotlin.String>? = null
        public var host: kotlin.String? = null
        public var port: kotlin.Int? = null
        public var protocol: Protocol? = null
        public var stage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PhysicalEndpoint = PhysicalEndpoint(this)

        internal fun correctErrors(): Builder = this
    }
}
