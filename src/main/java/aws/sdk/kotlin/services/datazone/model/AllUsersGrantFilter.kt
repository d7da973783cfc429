/*
 * Marks a grant filter that covers all users and carries no values; each instance is built through
 * the companion invoke and the builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A grant filter that covers all users.
 */
public class AllUsersGrantFilter private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AllUsersGrantFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AllUsersGrantFilter = AllUsersGrantFilter(this)

        /**
         * Returns this builder without change, since it has no values.
         */
        internal fun correctErrors(): Builder = this
    }
}
