/*
 * Holds optional SQL query run details for a lineage run. build hands the builder to the private
 * constructor, which reads sqlQueryRunDetails once.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LineageRunDetails private constructor(builder: Builder) {
    /**
     * Null when the block never set sqlQueryRunDetails; nothing requires a value.
     */
    public val sqlQueryRunDetails: LineageSqlQueryRunDetails? = builder.sqlQueryRunDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LineageRunDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sqlQueryRunDetails: LineageSqlQueryRunDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LineageRunDetails = LineageRunDetails(this)

        /**
         * apply with an empty block returns this same builder with every field as it was.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
