/*
 * Models the AmazonQ properties of a connection as returned; it has no values, and construction
 * runs from the companion invoke through the builder to the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AmazonQ properties of a connection.
 */
public class AmazonQPropertiesOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AmazonQPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AmazonQPropertiesOutput = AmazonQPropertiesOutput(this)
    }
}
