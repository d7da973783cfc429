/*
 * Holds an update for a domain in seven nullable values: a client token, a description, the
 * execution and service roles, an identifier, a name and a SingleSignOn value. The private
 * constructor copies each Builder field once, and the companion invoke is the only public route to
 * a Builder. No value is checked, so a request with identifier left null still builds.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to update a domain.
 */
public class UpdateDomainRequest private constructor(builder: Builder) {
    /**
     * Carried as given, since nothing here generates a value when the caller leaves it null.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val domainExecutionRole: kotlin.String? = builder.domainExecutionRole
    public val identifier: kotlin.String? = builder.identifier
    public val name: kotlin.String? = builder.name
    public val serviceRole: kotlin.String? = builder.serviceRole
    public val singleSignOn: SingleSignOn? = builder.singleSignOn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDomainRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainExecutionRole: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var name: kotlin.String? = null
        public var serviceRole: kotlin.String? = null
        public var singleSignOn: SingleSignOn? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDomainRequest = UpdateDomainRequest(this)
    }
}
