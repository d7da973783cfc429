/*
 * Holds the optional asset type, data product flag and project that scope a rule, filled through a
 * Builder that the companion invoke applies and then freezes.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleScope private constructor(builder: Builder) {
    public val assetType: AssetTypesForRule? = builder.assetType
    public val dataProduct: kotlin.Boolean? = builder.dataProduct
    public val project: ProjectsForRule? = builder.project

    public companion object {
        /**
         * RuleScope { dataProduct = true } yields a scope with dataProduct true and the other two
         * fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleScope = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetType: AssetTypesForRule? = null
        public var dataProduct: kotlin.Boolean? = null
        public var project: ProjectsForRule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleScope = RuleScope(this)

        /**
         * Returns the same builder with nothing changed.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
