/*
 * Wraps no data: invoke runs a block on an empty Builder, and build returns a new instance each
 * time.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SparkGlue properties of a connection.
 */
public class SparkGluePropertiesOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SparkGluePropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * With no fields, one instance differs from another only by identity.
         */
        @PublishedApi
        internal fun build(): SparkGluePropertiesOutput = SparkGluePropertiesOutput(this)
    }
}
