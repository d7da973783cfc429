/*
 * Builds a GlueConnection from a DSL block. The builder declares no properties, so invoke with an
 * empty block is enough, and build() only calls the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AWS Glue connection of a physical endpoint.
 */
public class GlueConnection private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlueConnection = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GlueConnection = GlueConnection(this)
    }
}
