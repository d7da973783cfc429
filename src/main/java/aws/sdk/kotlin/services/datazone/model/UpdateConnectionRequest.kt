/*
 * Holds the three parts of a connection update: the domain identifier, the connection identifier
 * and a ConnectionPropertiesPatch. Each is nullable and copied once from a Builder that the
 * companion invoke creates, configures through the caller's block and builds.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to update a connection.
 */
public class UpdateConnectionRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier
    /**
     * Null when the builder's props was left unset, since nothing here fills it in.
     */
    public val props: ConnectionPropertiesPatch? = builder.props

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateConnectionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var props: ConnectionPropertiesPatch? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateConnectionRequest = UpdateConnectionRequest(this)
    }
}
