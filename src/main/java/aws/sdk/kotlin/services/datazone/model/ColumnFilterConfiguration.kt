/*
 * Wraps an optional list of column names, set on a Builder inside invoke and fixed into a
 * read-only property when build runs.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The column configuration of an asset filter.
 */
public class ColumnFilterConfiguration private constructor(builder: Builder) {
    /** The names of the columns the filter keeps. */
    public val includedColumnNames: List<kotlin.String>? = builder.includedColumnNames

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ColumnFilterConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null means no list was given, unlike an empty list; nothing here checks for duplicates
         * or blanks.
         */
        public var includedColumnNames: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ColumnFilterConfiguration = ColumnFilterConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
