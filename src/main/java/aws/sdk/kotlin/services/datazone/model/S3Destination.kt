/*
 * Has no fields, so an instance carries no data; the block given to invoke runs on a Builder with
 * nothing to set.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An Amazon S3 destination of a notebook export.
 */
public class S3Destination private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3Destination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Returns a fresh instance that holds no data.
         */
        @PublishedApi
        internal fun build(): S3Destination = S3Destination(this)
    }
}
