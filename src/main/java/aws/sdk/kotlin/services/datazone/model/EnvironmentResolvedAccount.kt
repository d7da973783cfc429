/*
 * Has no fields, so the block passed to invoke has nothing to set, and each build() returns a new
 * empty instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The account that an environment of a project resolved to.
 */
public class EnvironmentResolvedAccount private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentResolvedAccount = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnvironmentResolvedAccount = EnvironmentResolvedAccount(this)
    }
}
