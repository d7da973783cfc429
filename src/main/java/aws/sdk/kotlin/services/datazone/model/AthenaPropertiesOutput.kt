/*
 * Models the Athena properties of a connection as returned; it holds no values, and each instance
 * is made from the builder by build.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Athena properties of a connection.
 */
public class AthenaPropertiesOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AthenaPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AthenaPropertiesOutput = AthenaPropertiesOutput(this)
    }
}
