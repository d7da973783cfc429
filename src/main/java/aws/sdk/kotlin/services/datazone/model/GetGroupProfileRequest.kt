/*
 * Request shape for fetching one group profile by domain and group identifier. The companion
 * invoke runs a caller's block on a fresh Builder, and build() copies both values into read-only
 * properties.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to get a group profile.
 */
public class GetGroupProfileRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val groupIdentifier: kotlin.String? = builder.groupIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetGroupProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var groupIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Passes the builder itself to the private constructor, which reads each var at that
         * moment.
         */
        @PublishedApi
        internal fun build(): GetGroupProfileRequest = GetGroupProfileRequest(this)
    }
}
