/*
 * Holds only the lineage import status of a data source run. The companion invoke applies a block
 * to a new Builder, and build copies that one value, which stays null if never set.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The lineage summary of a data source run.
 */
public class DataSourceRunLineageSummary private constructor(builder: Builder) {
    public val importStatus: LineageImportStatus? = builder.importStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceRunLineageSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var importStatus: LineageImportStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataSourceRunLineageSummary = DataSourceRunLineageSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
