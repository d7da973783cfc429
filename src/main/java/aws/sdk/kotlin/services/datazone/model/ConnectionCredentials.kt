/*
 * Holds temporary connection credentials, an access key id, secret key, session token and expiry,
 * set on a Builder and read into vals by the private constructor. Every field is optional and
 * correctErrors changes nothing, so a partial set still builds.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The temporary credentials of a connection.
 */
public class ConnectionCredentials private constructor(builder: Builder) {
    public val accessKeyId: kotlin.String? = builder.accessKeyId
    /**
     * A smithy runtime Instant; null means no expiry was given.
     */
    public val expiration: Instant? = builder.expiration
    public val secretAccessKey: kotlin.String? = builder.secretAccessKey
    public val sessionToken: kotlin.String? = builder.sessionToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConnectionCredentials = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessKeyId: kotlin.String? = null
        public var expiration: Instant? = null
        public var secretAccessKey: kotlin.String? = null
        public var sessionToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConnectionCredentials = ConnectionCredentials(this)

        internal fun correctErrors(): Builder = this
    }
}
