/*
 * Creates an object that holds no values: the Builder is empty, and build hands it to a
 * constructor that reads nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The S3 properties given when a connection is created.
 */
public class S3PropertiesInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3PropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * No equals is declared, so instances compare by identity.
         */
        @PublishedApi
        internal fun build(): S3PropertiesInput = S3PropertiesInput(this)
    }
}
