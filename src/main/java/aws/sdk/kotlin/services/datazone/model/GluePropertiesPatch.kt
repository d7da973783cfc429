/*
 * Wraps an optional GlueConnectionPatch for updates. The property has the name glueConnectionInput
 * used by GluePropertiesInput, but its type is the patch type. No check runs, so null stays null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AWS Glue properties given when a connection is updated.
 */
public class GluePropertiesPatch private constructor(builder: Builder) {
    public val glueConnectionInput: GlueConnectionPatch? = builder.glueConnectionInput

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GluePropertiesPatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var glueConnectionInput: GlueConnectionPatch? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GluePropertiesPatch = GluePropertiesPatch(this)
    }
}
