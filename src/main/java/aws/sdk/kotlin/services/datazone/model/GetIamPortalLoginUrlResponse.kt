/*
 * Holds the login URL reply. The constructor reads authCodeUrl and userProfileId from the Builder
 * once, and both may be null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An IAM portal login URL.
 */
public class GetIamPortalLoginUrlResponse private constructor(builder: Builder) {
    public val authCodeUrl: kotlin.String? = builder.authCodeUrl
    public val userProfileId: kotlin.String? = builder.userProfileId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetIamPortalLoginUrlResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authCodeUrl: kotlin.String? = null
        public var userProfileId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetIamPortalLoginUrlResponse = GetIamPortalLoginUrlResponse(this)

        /**
         * Hands back the same builder unchanged, since neither field has a value to fill in before
         * build().
         */
        internal fun correctErrors(): Builder = this
    }
}
