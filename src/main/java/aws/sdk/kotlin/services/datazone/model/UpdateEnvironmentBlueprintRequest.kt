/*
 * Models the UpdateEnvironmentBlueprint request in five nullable values: a description, the domain
 * and blueprint identifiers, ProvisioningProperties and a list of CustomParameter user parameters.
 * The private constructor reads each from the Builder once, and the companion invoke is the only
 * public way to get and build that Builder. No value is checked, so any of them may be null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateEnvironmentBlueprint.
 */
public class UpdateEnvironmentBlueprintRequest private constructor(builder: Builder) {
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The identifier. */
    public val identifier: kotlin.String? = builder.identifier
    /** The provisioning properties. */
    public val provisioningProperties: ProvisioningProperties? = builder.provisioningProperties
    /** The user parameters. */
    public val userParameters: List<CustomParameter>? = builder.userParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEnvironmentBlueprintRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var provisioningProperties: ProvisioningProperties? = null
        /**
         * build passes this exact List into the request without copying it, and null stays null.
         */
        public var userParameters: List<CustomParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateEnvironmentBlueprintRequest = UpdateEnvironmentBlueprintRequest(this)
    }
}
