/*
 * Carries no data: the companion invoke builds it from an empty Builder, and correctErrors returns
 * that builder as it is, so no instance holds any values.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of DeleteAssetType.
 */
public class DeleteAssetTypeResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAssetTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAssetTypeResponse = DeleteAssetTypeResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
