/*
 * Builds a Permissions value with no properties; invoke runs the given block on an empty Builder,
 * and build returns a new instance on each call.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The permissions on an asset.
 */
public class Permissions private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Permissions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Permissions = Permissions(this)
    }
}
