/*
 * Holds no members; invoke builds a Builder, runs the block on it and turns it into an instance
 * through the private constructor, which reads nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A prediction choice to reject.
 */
public class RejectChoice private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RejectChoice = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RejectChoice = RejectChoice(this)
    }
}
