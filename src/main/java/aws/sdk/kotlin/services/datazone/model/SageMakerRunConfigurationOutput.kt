/*
 * Yields an object without fields; the block passed to invoke has nothing to assign, and build
 * only calls the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SageMaker run configuration of a data source.
 */
public class SageMakerRunConfigurationOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SageMakerRunConfigurationOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Two built objects are never equal unless they are the same reference.
         */
        @PublishedApi
        internal fun build(): SageMakerRunConfigurationOutput = SageMakerRunConfigurationOutput(this)
    }
}
