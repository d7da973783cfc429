package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetEnvironmentBlueprintConfiguration: the configuration of an environment blueprint.
 */
public class GetEnvironmentBlueprintConfigurationResponse private constructor(builder: Builder) {
    /** The choice whether user-provided configurations are allowed. */
    public val allowUserProvidedConfigurations: kotlin.Boolean? = builder.allowUserProvidedConfigurations
    /** The creation time. */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /** The domain ID. */
    public val domainId: kotlin.String? = builder.domainId
    /** The enabled regions. */
    public val enabledRegions: List<kotlin.String>? = builder.enabledRegions
    /** The environment blueprint ID. */
    public val environmentBlueprintId: kotlin.String? = builder.environmentBlueprintId
    /** The environment role permission boundary. */
    public val environmentRolePermissionBoundary: kotlin.String? = builder.environmentRolePermissionBoundary
    /** The manage access role ARN. */
    public val manageAccessRoleArn: kotlin.String? = builder.manageAccessRoleArn
    /** The provisioning configurations. */
    public val provisioningConfigurations: List<ProvisioningConfiguration>? = builder.provisioningConfigurations
    /** The provisioning role ARN. */
    public val provisioningRoleArn: kotlin.String? = builder.provisioningRoleArn
    /** The regional parameters. */
    public val regionalParameters: Map<kotlin.String, Map<kotlin.String, kotlin.String>>? = builder.regionalParameters
    /** The resource configurations. */
    public val resourceConfigurations: List<ResourceConfiguration>? = builder.resourceConfigurations
    /** The time of the last update. */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * All fields are optional, so an empty block yields a response with every field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEnvironmentBlueprintConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null means unset, distinct from false.
         */
        public var allowUserProvidedConfigurations: kotlin.Boolean? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var domainId: kotlin.String? = null
        /**
         * The list reference is kept as given; null and empty stay distinct.
         */
        public var enabledRegions: List<kotlin.String>? = null
        public var environmentBlueprintId: kotlin.String? = null
        public var environmentRolePermissionBoundary: kotlin.String? = null
        public var manageAccessRoleArn: kotlin.String? = null
        public var provisioningConfigurations: List<ProvisioningConfiguration>? = null
        public var provisioningRoleArn: kotlin.String? = null
        /**
         * A map of string maps: for {a={b=c}}, get("a")?.get("b") gives "c", while
         * get("x")?.get("b") gives null.
         */
        public var regionalParameters: Map<kotlin.String, Map<kotlin.String, kotlin.String>>? = null
        public var resourceConfigurations: List<ResourceConfiguration>? = null
        /**
         * createdAt and updatedAt are separate instants; no ordering is checked here.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEnvironmentBlueprintConfigurationResponse = GetEnvironmentBlueprintConfigurationResponse(this)

        /**
         * Returns the builder unchanged, since no field needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
