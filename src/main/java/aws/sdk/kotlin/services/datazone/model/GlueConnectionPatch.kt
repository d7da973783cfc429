/*
 * Builds an update value for an AWS Glue connection from a DSL block. Neither the class nor its
 * builder declares a property, so nothing is read from the builder during construction.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AWS Glue connection given when a connection is updated.
 */
public class GlueConnectionPatch private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlueConnectionPatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GlueConnectionPatch = GlueConnectionPatch(this)
    }
}
