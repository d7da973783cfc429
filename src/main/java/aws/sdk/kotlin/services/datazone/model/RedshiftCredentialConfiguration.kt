package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Redshift credential configuration.
 */
public class RedshiftCredentialConfiguration private constructor(builder: Builder) {
    /** The Secrets Manager ARN. */
    public val secretManagerArn: kotlin.String = requireNotNull(builder.secretManagerArn) { "A non-null value must be provided for secretManagerArn" }

    public companion object {
        /**
         * Throws IllegalArgumentException if the block leaves secretManagerArn null, because the
         * constructor requires it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftCredentialConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * This is nullable only while the builder is being filled. Build rejects a null value.
         */
        public var secretManagerArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftCredentialConfiguration = RedshiftCredentialConfiguration(this)

        // Fills each missing required member with an empty string, so build cannot fail.
        internal fun correctErrors(): Builder = apply {
            if (secretManagerArn == null) secretManagerArn = ""
        }
    }
}
