/*
 * Summarizes an environment blueprint with its identifier, name, provider, description,
 * provisioning properties, and creation and update Instants. The companion invoke runs the
 * caller's block on a fresh Builder, and build copies the seven fields into read-only properties
 * without null checks.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A summary of an environment blueprint.
 */
public class EnvironmentBlueprintSummary private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val description: kotlin.String? = builder.description
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name
    public val provider: kotlin.String? = builder.provider
    /**
     * Holds the ProvisioningProperties value exactly as the builder was given it, or null when
     * unset.
     */
    public val provisioningProperties: ProvisioningProperties? = builder.provisioningProperties
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentBlueprintSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var description: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var provider: kotlin.String? = null
        public var provisioningProperties: ProvisioningProperties? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnvironmentBlueprintSummary = EnvironmentBlueprintSummary(this)

        /**
         * With no required members there is nothing to default, so the same builder is returned
         * for chaining.
         */
        internal fun correctErrors(): Builder = this
    }
}
