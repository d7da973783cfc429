/*
 * Reports a domain's data export setup: whether export is enabled, its encryption configuration,
 * the S3 table bucket ARN, a status, and creation and update times. Fields are set in the block
 * passed to invoke and read once by the private constructor during build(), and any of them may be
 * null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDataExportConfigurationResponse private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration
    /**
     * A nullable Boolean, so null means the value was not set, which is neither true nor false.
     */
    public val isExportEnabled: kotlin.Boolean? = builder.isExportEnabled
    public val s3TableBucketArn: kotlin.String? = builder.s3TableBucketArn
    public val status: ConfigurationStatus? = builder.status
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDataExportConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var encryptionConfiguration: EncryptionConfiguration? = null
        public var isExportEnabled: kotlin.Boolean? = null
        public var s3TableBucketArn: kotlin.String? = null
        public var status: ConfigurationStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDataExportConfigurationResponse = GetDataExportConfigurationResponse(this)

        /**
         * The apply block is empty, so this returns the same builder with no field changed.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
