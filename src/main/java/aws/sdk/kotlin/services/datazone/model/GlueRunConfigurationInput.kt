package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AWS Glue run configuration of a data source, as a request gives it.
 */
public class GlueRunConfigurationInput private constructor(builder: Builder) {
    /** Whether data quality results are imported. */
    public val autoImportDataQualityResult: kotlin.Boolean? = builder.autoImportDataQualityResult
    /** The catalog name. */
    public val catalogName: kotlin.String? = builder.catalogName
    /** The data access role. */
    public val dataAccessRole: kotlin.String? = builder.dataAccessRole
    /** The relational filter configurations. */
    public val relationalFilterConfigurations: List<RelationalFilterConfiguration> = requireNotNull(builder.relationalFilterConfigurations) { "A non-null value must be provided for relationalFilterConfigurations" }

    public companion object {
        /**
         * The block runs before the null check, so relationalFilterConfigurations can be set
         * anywhere in it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlueRunConfigurationInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The other three fields are optional and stay null when unset.
         */
        public var autoImportDataQualityResult: kotlin.Boolean? = null
        public var catalogName: kotlin.String? = null
        public var dataAccessRole: kotlin.String? = null
        /**
         * Must be set before build, which otherwise throws IllegalArgumentException; only null
         * fails, so an empty list is accepted.
         */
        public var relationalFilterConfigurations: List<RelationalFilterConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GlueRunConfigurationInput = GlueRunConfigurationInput(this)
    }
}
