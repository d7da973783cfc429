/*
 * Builds an input object that holds no fields; the Builder has nothing to set, and build passes it
 * to the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SparkGlue properties given when a connection is created.
 */
public class SparkGluePropertiesInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SparkGluePropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Instances compare by identity, since no equals is declared.
         */
        @PublishedApi
        internal fun build(): SparkGluePropertiesInput = SparkGluePropertiesInput(this)
    }
}
