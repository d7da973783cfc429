/*
 * Ties a required asset id to optional permissions, so build fails unless assetId was set.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The permissions granted on an asset.
 */
public class AssetPermission private constructor(builder: Builder) {
    /**
     * When the builder left assetId null, requireNotNull throws IllegalArgumentException with this
     * message, so no instance is made.
     */
    public val assetId: kotlin.String = requireNotNull(builder.assetId) { "A non-null value must be provided for assetId" }
    /**
     * This may stay null, because only assetId is checked.
     */
    public val permissions: Permissions? = builder.permissions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetPermission = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetId: kotlin.String? = null
        public var permissions: Permissions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssetPermission = AssetPermission(this)
    }
}
