/*
 * Carries three nullable strings that name a domain, an environment and a role ARN. The companion
 * invoke runs the caller's block on a new Builder and passes that builder to the private
 * constructor. Build performs no null checks, so any identifier left unset arrives as null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of DisassociateEnvironmentRole: the role to disassociate from an environment.
 */
public class DisassociateEnvironmentRoleRequest private constructor(builder: Builder) {
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The environment identifier. */
    public val environmentIdentifier: kotlin.String? = builder.environmentIdentifier
    /** The environment role ARN. */
    public val environmentRoleArn: kotlin.String? = builder.environmentRoleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateEnvironmentRoleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var environmentIdentifier: kotlin.String? = null
        public var environmentRoleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateEnvironmentRoleRequest = DisassociateEnvironmentRoleRequest(this)
    }
}
