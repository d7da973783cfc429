/*
 * Gives AwsLocation a DSL-style factory: invoke applies the caller's block to a new Builder, then
 * build passes that Builder to the private constructor, which stores nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AWS location of a physical endpoint.
 */
public class AwsLocation private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AwsLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AwsLocation = AwsLocation(this)
    }
}
