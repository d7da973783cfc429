/*
 * Represents the scope of a subscribed asset with no values; each instance comes from an untouched
 * builder through the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The scope of a subscribed asset.
 */
public class AssetScope private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetScope = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssetScope = AssetScope(this)
    }
}
