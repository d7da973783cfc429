/*
 * Builds a value with no fields: invoke applies the block to an empty Builder, and build passes
 * that builder to the private constructor, which reads nothing from it.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The asset statistics of a data source run.
 */
public class RunStatisticsForAssets private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RunStatisticsForAssets = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Each call returns a new object.
         */
        @PublishedApi
        internal fun build(): RunStatisticsForAssets = RunStatisticsForAssets(this)
    }
}
