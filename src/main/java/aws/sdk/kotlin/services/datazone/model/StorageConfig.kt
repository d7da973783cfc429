/*
 * Describes where a notebook run's data is kept, as two optional strings set through the Builder:
 * a KMS key ARN and a project S3 path.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The storage configuration of a notebook run.
 */
public class StorageConfig private constructor(builder: Builder) {
    /** The KMS key ARN. */
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn
    /** The project S3 path. */
    public val projectS3Path: kotlin.String? = builder.projectS3Path

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StorageConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var kmsKeyArn: kotlin.String? = null
        public var projectS3Path: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StorageConfig = StorageConfig(this)

        /**
         * Returns the builder as is; neither property gets a default value or a check here.
         */
        internal fun correctErrors(): Builder = this
    }
}
