/*
 * Represents an account entry that has no values, and its builder only carries construction from
 * the companion invoke to the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An account in an account pool.
 */
public class AccountInfo private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccountInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccountInfo = AccountInfo(this)

        /**
         * Returns the builder itself without any change.
         */
        internal fun correctErrors(): Builder = this
    }
}
