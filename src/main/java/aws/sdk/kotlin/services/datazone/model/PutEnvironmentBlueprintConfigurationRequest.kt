/*
 * Carries the inputs of PutEnvironmentBlueprintConfiguration as an immutable value of eleven
 * nullable properties, set through the Builder that invoke creates and hands to the caller's
 * block. build passes the builder to the private constructor, which reads each var once. Lists and
 * maps are kept by reference, so a mutable collection changed after build shows that change here.
 * No value is required and build validates none, so an empty block yields a request with every
 * property null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of PutEnvironmentBlueprintConfiguration.
 */
public class PutEnvironmentBlueprintConfigurationRequest private constructor(builder: Builder) {
    /** The choice whether user-provided configurations are allowed. */
    public val allowUserProvidedConfigurations: kotlin.Boolean? = builder.allowUserProvidedConfigurations
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The enabled regions. */
    public val enabledRegions: List<kotlin.String>? = builder.enabledRegions
    /** The environment blueprint identifier. */
    public val environmentBlueprintIdentifier: kotlin.String? = builder.environmentBlueprintIdentifier
    /** The environment role permission boundary. */
    public val environmentRolePermissionBoundary: kotlin.String? = builder.environmentRolePermissionBoundary
    /** The global parameters. */
    public val globalParameters: Map<kotlin.String, kotlin.String>? = builder.globalParameters
    /** The manage access role ARN. */
    public val manageAccessRoleArn: kotlin.String? = builder.manageAccessRoleArn
    /** The provisioning configurations. */
    public val provisioningConfigurations: List<ProvisioningConfiguration>? = builder.provisioningConfigurations
    /** The provisioning role ARN. */
    public val provisioningRoleArn: kotlin.String? = builder.provisioningRoleArn
    /** The regional parameters. */
    public val regionalParameters: Map<kotlin.String, Map<kotlin.String, kotlin.String>>? = builder.regionalParameters
    /** The resource configurations. */
    public val resourceConfigurations: List<PutResourceConfiguration>? = builder.resourceConfigurations

    /**
     * For example, invoke { domainIdentifier = "d"; enabledRegions = listOf("r") } returns a
     * request with those two values set and the other nine null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutEnvironmentBlueprintConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowUserProvidedConfigurations: kotlin.Boolean? = null
        public var domainIdentifier: kotlin.String? = null
        public var enabledRegions: List<kotlin.String>? = null
        public var environmentBlueprintIdentifier: kotlin.String? = null
        public var environmentRolePermissionBoundary: kotlin.String? = null
        public var globalParameters: Map<kotlin.String, kotlin.String>? = null
        public var manageAccessRoleArn: kotlin.String? = null
        /**
         * ProvisioningConfiguration is sealed with SdkUnknown as its only subclass, so each
         * element of this list can only be that single object.
         */
        public var provisioningConfigurations: List<ProvisioningConfiguration>? = null
        public var provisioningRoleArn: kotlin.String? = null
        /**
         * Has two levels: regionalParameters?.get("a")?.get("k") reads key k from the inner map
         * under a, and gives null if either level lacks its key.
         */
        public var regionalParameters: Map<kotlin.String, Map<kotlin.String, kotlin.String>>? = null
        public var resourceConfigurations: List<PutResourceConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutEnvironmentBlueprintConfigurationRequest = PutEnvironmentBlueprintConfigurationRequest(this)
    }
}
