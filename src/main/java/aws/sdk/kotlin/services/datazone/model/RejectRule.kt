/*
 * Has no members; invoke runs the caller's block on a fresh Builder and build passes it to the
 * private constructor, which keeps nothing from it.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A rule for rejecting predictions.
 */
public class RejectRule private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RejectRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RejectRule = RejectRule(this)
    }
}
