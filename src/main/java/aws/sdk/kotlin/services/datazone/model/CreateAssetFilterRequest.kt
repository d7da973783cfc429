/*
 * Carries the inputs of an asset filter creation: the domain, the asset, a filter configuration, a
 * name and a description. The Builder's five vars are read into vals by the private constructor;
 * none is required, and the Builder has no correctErrors to fill defaults.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of CreateAssetFilter.
 */
public class CreateAssetFilterRequest private constructor(builder: Builder) {
    /** The domain of the asset. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The asset to filter. */
    public val assetIdentifier: kotlin.String? = builder.assetIdentifier
    /** The configuration. */
    public val configuration: AssetFilterConfiguration? = builder.configuration
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The name. */
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAssetFilterRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var assetIdentifier: kotlin.String? = null
        public var configuration: AssetFilterConfiguration? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Builds without checks, so this class does not catch a missing domainIdentifier or
         * assetIdentifier.
         */
        @PublishedApi
        internal fun build(): CreateAssetFilterRequest = CreateAssetFilterRequest(this)
    }
}
