/*
 * Holds a data source's Glue run configuration as read back, with six nullable properties each
 * taken straight from the matching builder field. Unlike GlueRunConfigurationInput,
 * relationalFilterConfigurations is nullable here and skips requireNotNull, so an output without
 * filters builds with null. correctErrors returns the builder unchanged, so no defaults are filled
 * in.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Glue run configuration of a data source.
 */
public class GlueRunConfigurationOutput private constructor(builder: Builder) {
    /** The account ID. */
    public val accountId: kotlin.String? = builder.accountId
    /** Whether data quality results are imported automatically. */
    public val autoImportDataQualityResult: kotlin.Boolean? = builder.autoImportDataQualityResult
    /** The catalog name. */
    public val catalogName: kotlin.String? = builder.catalogName
    /** The data access role. */
    public val dataAccessRole: kotlin.String? = builder.dataAccessRole
    /** The region. */
    public val region: kotlin.String? = builder.region
    /** The relational filter configurations. */
    public val relationalFilterConfigurations: List<RelationalFilterConfiguration>? = builder.relationalFilterConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlueRunConfigurationOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        /**
         * A nullable Boolean, where null means absent rather than false.
         */
        public var autoImportDataQualityResult: kotlin.Boolean? = null
        public var catalogName: kotlin.String? = null
        public var dataAccessRole: kotlin.String? = null
        public var region: kotlin.String? = null
        /**
         * Stored by reference, so null and an empty list stay distinct.
         */
        public var relationalFilterConfigurations: List<RelationalFilterConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GlueRunConfigurationOutput = GlueRunConfigurationOutput(this)

        /**
         * Only returns this, so build() may follow it directly on the same builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
