/*
 * Request shape with one field, the domain identifier, for asking for an IAM portal login URL. A
 * caller's block sets it on a fresh Builder, and build() copies it into a read-only property that
 * may remain null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request for an IAM portal login URL.
 */
public class GetIamPortalLoginUrlRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetIamPortalLoginUrlRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetIamPortalLoginUrlRequest = GetIamPortalLoginUrlRequest(this)
    }
}
