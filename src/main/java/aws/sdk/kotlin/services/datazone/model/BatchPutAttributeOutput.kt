/*
 * Builds BatchPutAttributeOutput values through invoke; the type and its Builder declare no
 * fields, so build reads nothing from the Builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result for one attribute of a batch put.
 */
public class BatchPutAttributeOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchPutAttributeOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchPutAttributeOutput = BatchPutAttributeOutput(this)
    }
}
