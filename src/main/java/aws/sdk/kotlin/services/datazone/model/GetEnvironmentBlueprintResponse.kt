/*
 * Holds the fields of one environment blueprint as returned to a caller, built through the same
 * block-and-builder path as the request types. The private constructor reads each property from
 * the Builder once. Later changes to the builder's vars therefore do not reach an object that is
 * already built, though the two lists are stored by reference and not copied. Every field is
 * nullable and none is checked.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetEnvironmentBlueprint: the environment blueprint.
 */
public class GetEnvironmentBlueprintResponse private constructor(builder: Builder) {
    /** The creation time. */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /** The deployment properties. */
    public val deploymentProperties: DeploymentProperties? = builder.deploymentProperties
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The glossary terms. */
    public val glossaryTerms: List<kotlin.String>? = builder.glossaryTerms
    /** The ID. */
    public val id: kotlin.String? = builder.id
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The provider. */
    public val provider: kotlin.String? = builder.provider
    /** The provisioning properties. */
    public val provisioningProperties: ProvisioningProperties? = builder.provisioningProperties
    /** The time of the last update. */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    /** The user parameters. */
    public val userParameters: List<CustomParameter>? = builder.userParameters

    public companion object {
        /**
         * Each call makes a new Builder, so two calls never share builder state.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEnvironmentBlueprintResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var deploymentProperties: DeploymentProperties? = null
        public var description: kotlin.String? = null
        public var glossaryTerms: List<kotlin.String>? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var provider: kotlin.String? = null
        public var provisioningProperties: ProvisioningProperties? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var userParameters: List<CustomParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEnvironmentBlueprintResponse = GetEnvironmentBlueprintResponse(this)

        /**
         * Returns the same builder unchanged, since no field here gets a fallback value.
         * GitMetadata's builder differs: it fills in its missing required values.
         */
        internal fun correctErrors(): Builder = this
    }
}
