/*
 * Creates an OAuth2 credentials value for an AWS Glue connection through invoke. Its builder has
 * no fields, so build() only calls the private constructor and no input is checked.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OAuth2 credentials of an AWS Glue connection.
 */
public class GlueOAuth2Credentials private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlueOAuth2Credentials = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GlueOAuth2Credentials = GlueOAuth2Credentials(this)
    }
}
