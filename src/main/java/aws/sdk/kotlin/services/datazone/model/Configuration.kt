/*
 * Creates Configuration values with no fields: invoke applies the block to a new Builder, and
 * build hands that Builder to a constructor that reads nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A configuration of a connection.
 */
public class Configuration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Configuration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Configuration = Configuration(this)
    }
}
