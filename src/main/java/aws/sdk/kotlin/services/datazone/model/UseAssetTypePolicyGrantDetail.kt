/*
 * Holds the single optional domainUnitId of an asset-type policy grant, set through a Builder in
 * invoke.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of the policy grant to use asset types.
 */
public class UseAssetTypePolicyGrantDetail private constructor(builder: Builder) {
    public val domainUnitId: kotlin.String? = builder.domainUnitId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UseAssetTypePolicyGrantDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainUnitId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UseAssetTypePolicyGrantDetail = UseAssetTypePolicyGrantDetail(this)

        /**
         * Returns this unchanged, so a null domainUnitId stays null and build still succeeds.
         */
        internal fun correctErrors(): Builder = this
    }
}
