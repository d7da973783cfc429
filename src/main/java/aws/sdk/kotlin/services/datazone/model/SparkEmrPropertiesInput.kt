/*
 * Collects the Spark EMR settings for creating a connection as eight optional strings: ARNs,
 * virtual environments, a log location, a role and a certificate location. invoke runs a block on
 * a fresh builder, and build copies each field into a val. Nothing is checked, so any of them may
 * be null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Spark EMR properties given when a connection is created.
 */
public class SparkEmrPropertiesInput private constructor(builder: Builder) {
    /**
     * Stored as given; no ARN format is checked here.
     */
    public val computeArn: kotlin.String? = builder.computeArn
    public val instanceProfileArn: kotlin.String? = builder.instanceProfileArn
    public val javaVirtualEnv: kotlin.String? = builder.javaVirtualEnv
    public val logUri: kotlin.String? = builder.logUri
    public val managedEndpointArn: kotlin.String? = builder.managedEndpointArn
    public val pythonVirtualEnv: kotlin.String? = builder.pythonVirtualEnv
    public val runtimeRole: kotlin.String? = builder.runtimeRole
    public val trustedCertificatesS3Uri: kotlin.String? = builder.trustedCertificatesS3Uri

    public companion object {
        /**
         * SparkEmrPropertiesInput { logUri = "u" } yields an object with logUri "u" and seven null
         * fields.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SparkEmrPropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeArn: kotlin.String? = null
        public var instanceProfileArn: kotlin.String? = null
        public var javaVirtualEnv: kotlin.String? = null
        public var logUri: kotlin.String? = null
        public var managedEndpointArn: kotlin.String? = null
        public var pythonVirtualEnv: kotlin.String? = null
        public var runtimeRole: kotlin.String? = null
        public var trustedCertificatesS3Uri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Passes the builder, as it stands, to the private constructor.
         */
        @PublishedApi
        internal fun build(): SparkEmrPropertiesInput = SparkEmrPropertiesInput(this)
    }
}
