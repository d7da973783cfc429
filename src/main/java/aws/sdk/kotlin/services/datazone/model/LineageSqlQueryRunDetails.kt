/*
 * Holds the counts, times and error messages of a lineage SQL query run. All five fields are
 * nullable and are read from the Builder once at construction, and no field is checked against
 * another.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LineageSqlQueryRunDetails private constructor(builder: Builder) {
    /**
     * Null means the block never set errorMessages, which is distinct from an empty list.
     */
    public val errorMessages: List<kotlin.String>? = builder.errorMessages
    /**
     * No check ties numQueriesFailed to totalQueriesProcessed or keeps either count at zero or
     * above.
     */
    public val numQueriesFailed: kotlin.Int? = builder.numQueriesFailed
    public val queryEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.queryEndTime
    /**
     * No check requires queryStartTime to come before queryEndTime, and either one may be null on
     * its own.
     */
    public val queryStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.queryStartTime
    public val totalQueriesProcessed: kotlin.Int? = builder.totalQueriesProcessed

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LineageSqlQueryRunDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorMessages: List<kotlin.String>? = null
        public var numQueriesFailed: kotlin.Int? = null
        public var queryEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var queryStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var totalQueriesProcessed: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LineageSqlQueryRunDetails = LineageSqlQueryRunDetails(this)

        /**
         * Empty apply: returns this builder with all five fields unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
