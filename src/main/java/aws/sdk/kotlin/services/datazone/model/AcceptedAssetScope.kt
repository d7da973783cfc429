/*
 * Pairs an asset id with a list of filter ids, and both are required: the builder accepts nulls
 * freely, but the constructor rejects them through requireNotNull.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The scope of an asset that an accepted subscription request covers.
 */
public class AcceptedAssetScope private constructor(builder: Builder) {
    /**
     * Initializers run in order, so this check runs before the filterIds check, and a builder with
     * both unset fails with the assetId message; requireNotNull throws IllegalArgumentException.
     */
    public val assetId: kotlin.String = requireNotNull(builder.assetId) { "A non-null value must be provided for assetId" }
    /**
     * An empty list passes this check, because only null fails.
     */
    public val filterIds: List<kotlin.String> = requireNotNull(builder.filterIds) { "A non-null value must be provided for filterIds" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcceptedAssetScope = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetId: kotlin.String? = null
        public var filterIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AcceptedAssetScope = AcceptedAssetScope(this)
    }
}
