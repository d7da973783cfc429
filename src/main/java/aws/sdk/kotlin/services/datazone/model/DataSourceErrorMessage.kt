/*
 * Pairs an error type with a detail string, both nullable. The companion invoke configures a new
 * Builder with a block, and build copies the two values into the read-only properties.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error reported for a data source.
 */
public class DataSourceErrorMessage private constructor(builder: Builder) {
    /** The error detail. */
    public val errorDetail: kotlin.String? = builder.errorDetail
    /** The error type. */
    public val errorType: DataSourceErrorType? = builder.errorType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceErrorMessage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorDetail: kotlin.String? = null
        public var errorType: DataSourceErrorType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataSourceErrorMessage = DataSourceErrorMessage(this)

        /**
         * Hands back this builder unchanged, so a missing type or detail stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
