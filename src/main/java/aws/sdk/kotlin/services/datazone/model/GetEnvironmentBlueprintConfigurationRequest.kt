/*
 * Names the blueprint configuration to fetch by a domain identifier and an environment blueprint
 * identifier. invoke runs the caller's block on a new Builder, and build() creates the request
 * from it; neither field is checked, so both may be null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetEnvironmentBlueprintConfiguration.
 */
public class GetEnvironmentBlueprintConfigurationRequest private constructor(builder: Builder) {
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The environment blueprint identifier. */
    public val environmentBlueprintIdentifier: kotlin.String? = builder.environmentBlueprintIdentifier

    /**
     * Because the class constructor is private and the Builder constructor is internal, invoke is
     * the public way to build this request.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEnvironmentBlueprintConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var environmentBlueprintIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEnvironmentBlueprintConfigurationRequest = GetEnvironmentBlueprintConfigurationRequest(this)
    }
}
