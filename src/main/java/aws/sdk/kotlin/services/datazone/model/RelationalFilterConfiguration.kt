/*
 * Names a database, with an optional schema and optional filter expressions. databaseName is
 * required: the constructor's requireNotNull throws IllegalArgumentException when build runs with
 * it unset, unless correctErrors has filled it first.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A relational filter configuration.
 */
public class RelationalFilterConfiguration private constructor(builder: Builder) {
    /** The database name. */
    public val databaseName: kotlin.String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    /** The filter expressions. */
    public val filterExpressions: List<FilterExpression>? = builder.filterExpressions
    /** The schema name. */
    public val schemaName: kotlin.String? = builder.schemaName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RelationalFilterConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseName: kotlin.String? = null
        public var filterExpressions: List<FilterExpression>? = null
        public var schemaName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RelationalFilterConfiguration = RelationalFilterConfiguration(this)

        /**
         * Fills a missing databaseName so build succeeds, while the other two members may stay
         * null. Example: a builder with only schemaName set gets an empty databaseName and then
         * builds.
         */
        internal fun correctErrors(): Builder = apply {
            if (databaseName == null) databaseName = ""
        }
    }
}
