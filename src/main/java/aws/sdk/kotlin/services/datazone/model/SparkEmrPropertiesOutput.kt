/*
 * Holds the Spark EMR state returned for a connection: the input settings plus credentials, their
 * expiry, a governance type, a Livy endpoint and managed-endpoint credentials. All fourteen fields
 * are nullable and are read once from the builder, so each instance is fixed after build. From
 * outside the module, invoke is the only way to create one.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The Spark EMR properties of a connection.
 */
public class SparkEmrPropertiesOutput private constructor(builder: Builder) {
    public val certificateData: kotlin.String? = builder.certificateData
    public val computeArn: kotlin.String? = builder.computeArn
    /**
     * Nothing here ties credentials to credentialsExpiration; either can be set without the other.
     */
    public val credentials: UsernamePassword? = builder.credentials
    /**
     * An Instant from the smithy runtime; null when the block sets none.
     */
    public val credentialsExpiration: Instant? = builder.credentialsExpiration
    public val governanceType: GovernanceType? = builder.governanceType
    public val instanceProfileArn: kotlin.String? = builder.instanceProfileArn
    public val javaVirtualEnv: kotlin.String? = builder.javaVirtualEnv
    public val livyEndpoint: kotlin.String? = builder.livyEndpoint
    public val logUri: kotlin.String? = builder.logUri
    public val managedEndpointArn: kotlin.String? = builder.managedEndpointArn
    /**
     * Separate from credentials; both may be set at once, and neither is checked.
     */
    public val managedEndpointCredentials: ManagedEndpointCredentials? = builder.managedEndpointCredentials
    public val pythonVirtualEnv: kotlin.String? = builder.pythonVirtualEnv
    public val runtimeRole: kotlin.String? = builder.runtimeRole
    public val trustedCertificatesS3Uri: kotlin.String? = builder.trustedCertificatesS3Uri

    public companion object {
        /**
         * Runs block on a new builder each call, so two calls never share field values.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SparkEmrPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateData: kotlin.String? = null
        public var computeArn: kotlin.String? = null
        public var credentials: UsernamePassword? = null
        public var credentialsExpiration: Instant? = null
        public var governanceType: GovernanceType? = null
        public var instanceProfileArn: kotlin.String? = null
        public var javaVirtualEnv: kotlin.String? = null
        public var livyEndpoint: kotlin.String? = null
        public var logUri: kotlin.String? = null
        public var managedEndpointArn: kotlin.String? = null
        public var managedEndpointCredentials: ManagedEndpointCredentials? = null
        public var pythonVirtualEnv: kotlin.String? = null
        public var runtimeRole: kotlin.String? = null
        public var trustedCertificatesS3Uri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Hands the builder to the private constructor, which reads all fourteen fields.
         */
        @PublishedApi
        internal fun build(): SparkEmrPropertiesOutput = SparkEmrPropertiesOutput(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
