/*
 * Carries the input for creating a group profile: client token, domain identifier, group
 * identifier and role principal ARN, all nullable. The companion invoke creates a Builder, runs
 * the caller's block on it, and build reads the four vars into read-only properties. Any var not
 * set stays null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to create a group profile.
 */
public class CreateGroupProfileRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val groupIdentifier: kotlin.String? = builder.groupIdentifier
    /**
     * A string with no ARN format check in this class.
     */
    public val rolePrincipalArn: kotlin.String? = builder.rolePrincipalArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGroupProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var groupIdentifier: kotlin.String? = null
        public var rolePrincipalArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateGroupProfileRequest = CreateGroupProfileRequest(this)
    }
}
