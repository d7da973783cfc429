/*
 * Names an asset type and its domain for a delete call. The companion invoke runs a block on a
 * fresh Builder, and build copies both identifiers, leaving null any that was not set.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of DeleteAssetType.
 */
public class DeleteAssetTypeRequest private constructor(builder: Builder) {
    /** The domain of the asset type. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The asset type. */
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAssetTypeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAssetTypeRequest = DeleteAssetTypeRequest(this)
    }
}
