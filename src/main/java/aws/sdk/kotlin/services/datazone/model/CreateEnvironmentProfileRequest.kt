/*
 * Carries the input for creating an environment profile: account ID and region, description,
 * domain, blueprint, name, project and a list of user parameters, all nullable. Callers reach it
 * only through the companion invoke, which makes a Builder, applies their block, and builds. Each
 * val then holds whatever its builder var held at that moment.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of CreateEnvironmentProfile.
 */
public class CreateEnvironmentProfileRequest private constructor(builder: Builder) {
    /** The AWS account ID. */
    public val awsAccountId: kotlin.String? = builder.awsAccountId
    /** The AWS account region. */
    public val awsAccountRegion: kotlin.String? = builder.awsAccountRegion
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The environment blueprint identifier. */
    public val environmentBlueprintIdentifier: kotlin.String? = builder.environmentBlueprintIdentifier
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The project identifier. */
    public val projectIdentifier: kotlin.String? = builder.projectIdentifier
    /** The user parameters. */
    public val userParameters: List<EnvironmentParameter>? = builder.userParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateEnvironmentProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awsAccountId: kotlin.String? = null
        /**
         * Taken as set; no region format is checked here, and null is allowed.
         */
        public var awsAccountRegion: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var environmentBlueprintIdentifier: kotlin.String? = null
        public var name: kotlin.String? = null
        public var projectIdentifier: kotlin.String? = null
        /**
         * Typed as EnvironmentParameter here, whereas the matching response's userParameters is a
         * list of CustomParameter.
         */
        public var userParameters: List<EnvironmentParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateEnvironmentProfileRequest = CreateEnvironmentProfileRequest(this)
    }
}
