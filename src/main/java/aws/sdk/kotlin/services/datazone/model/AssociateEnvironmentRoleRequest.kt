/*
 * Carries three optional strings, naming a domain, an environment and a role ARN to link, copied
 * from the builder when built; no value is checked.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of AssociateEnvironmentRole: the role to associate with an environment.
 */
public class AssociateEnvironmentRoleRequest private constructor(builder: Builder) {
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The environment identifier. */
    public val environmentIdentifier: kotlin.String? = builder.environmentIdentifier
    /** The environment role ARN. */
    public val environmentRoleArn: kotlin.String? = builder.environmentRoleArn

    public companion object {
        /**
         * A block that sets only some fields still builds and leaves the others null, because the
         * constructor runs no checks.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateEnvironmentRoleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var environmentIdentifier: kotlin.String? = null
        public var environmentRoleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Each builder var is read once, so reassigning a var after build does not change the
         * request already built.
         */
        @PublishedApi
        internal fun build(): AssociateEnvironmentRoleRequest = AssociateEnvironmentRoleRequest(this)
    }
}
