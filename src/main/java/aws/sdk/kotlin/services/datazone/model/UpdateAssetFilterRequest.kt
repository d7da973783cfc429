/*
 * Models the UpdateAssetFilter request as six nullable values: three identifiers for the domain,
 * asset and filter, plus the new configuration, description and name. Each is read from the
 * Builder once, in the private constructor, so no field can be reassigned after build. No field is
 * checked, so a request with every value null still builds.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateAssetFilter.
 */
public class UpdateAssetFilterRequest private constructor(builder: Builder) {
    /** The domain of the asset. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The asset of the filter. */
    public val assetIdentifier: kotlin.String? = builder.assetIdentifier
    /** The filter to update. */
    public val identifier: kotlin.String? = builder.identifier
    /** The configuration. */
    public val configuration: AssetFilterConfiguration? = builder.configuration
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The name. */
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAssetFilterRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var assetIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var configuration: AssetFilterConfiguration? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Creates a new request from the builder's current values each time it is called; this
         * builder has no correctErrors step.
         */
        @PublishedApi
        internal fun build(): UpdateAssetFilterRequest = UpdateAssetFilterRequest(this)
    }
}
