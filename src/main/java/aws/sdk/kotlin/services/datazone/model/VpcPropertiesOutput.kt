/*
 * A type with no properties: invoke applies the caller's block to an empty Builder, and build
 * returns an instance carrying no values.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Vpc properties of a connection.
 */
public class VpcPropertiesOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VpcPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcPropertiesOutput = VpcPropertiesOutput(this)
    }
}
