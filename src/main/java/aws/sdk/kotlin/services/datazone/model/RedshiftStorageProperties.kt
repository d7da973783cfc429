/*
 * Has no properties, so every instance carries the same data; outside this module it can only be
 * made through invoke, because the constructor is private and the Builder constructor internal.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The storage of an Amazon Redshift connection.
 */
public class RedshiftStorageProperties private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftStorageProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftStorageProperties = RedshiftStorageProperties(this)
    }
}
