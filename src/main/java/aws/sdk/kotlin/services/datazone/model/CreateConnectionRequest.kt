/*
 * Carries the input of a create-connection call: a domain identifier and connection properties,
 * both nullable. The companion invoke makes a Builder, runs the caller's block on it and builds,
 * reading each var into a read-only val; anything the block leaves alone is null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to create a connection.
 */
public class CreateConnectionRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val props: ConnectionPropertiesInput? = builder.props

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConnectionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var props: ConnectionPropertiesInput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateConnectionRequest = CreateConnectionRequest(this)
    }
}
