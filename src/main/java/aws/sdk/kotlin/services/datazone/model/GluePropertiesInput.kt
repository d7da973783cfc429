/*
 * Wraps one optional GlueConnectionInput for creating a connection, storing the builder's value
 * without checks, null included. The nested value is a built object, for example
 * GlueConnectionInput { ... } written inside this block.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AWS Glue properties given when a connection is created.
 */
public class GluePropertiesInput private constructor(builder: Builder) {
    public val glueConnectionInput: GlueConnectionInput? = builder.glueConnectionInput

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GluePropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var glueConnectionInput: GlueConnectionInput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GluePropertiesInput = GluePropertiesInput(this)
    }
}
