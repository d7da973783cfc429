/*
 * Builds ConnectivityProperties with invoke: a new Builder receives the block, then build passes
 * it to a constructor that stores nothing, since neither type declares a field.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The connectivity properties of a connection.
 */
public class ConnectivityProperties private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConnectivityProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConnectivityProperties = ConnectivityProperties(this)
    }
}
