/*
 * Holds a lineage event post: a domain identifier, a client token and the raw event bytes, set on
 * a Builder inside invoke and copied by build.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PostLineageEventRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * This is the same array the builder held, not a copy, so writing to that array after build
     * changes this payload.
     */
    public val event: kotlin.ByteArray? = builder.event

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PostLineageEventRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var event: kotlin.ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PostLineageEventRequest = PostLineageEventRequest(this)
    }
}
