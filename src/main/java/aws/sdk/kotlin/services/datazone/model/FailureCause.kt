/*
 * Has no fields: invoke gives the block an empty Builder, and build() returns a new FailureCause
 * each time.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cause of a failed grant.
 */
public class FailureCause private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FailureCause = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FailureCause = FailureCause(this)
    }
}
