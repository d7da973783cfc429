/*
 * Holds a list of EnvironmentBlueprintConfigurationItem and an optional nextToken. build passes
 * the Builder to the private constructor, which reads both vars once, so reassigning them
 * afterwards does not reach the built object.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListEnvironmentBlueprintConfigurations: one page of blueprint configurations.
 */
public class ListEnvironmentBlueprintConfigurationsResponse private constructor(builder: Builder) {
    /** The items. */
    public val items: List<EnvironmentBlueprintConfigurationItem>? = builder.items
    /** The next token. */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEnvironmentBlueprintConfigurationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null and an empty list stay distinct; nothing here converts one into the other.
         */
        public var items: List<EnvironmentBlueprintConfigurationItem>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEnvironmentBlueprintConfigurationsResponse = ListEnvironmentBlueprintConfigurationsResponse(this)

        /**
         * Returns the same builder with its fields untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
