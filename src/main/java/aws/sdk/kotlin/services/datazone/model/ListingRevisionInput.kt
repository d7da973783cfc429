/*
 * Defines a type whose Builder declares no properties. The invoke block therefore has nothing to
 * configure, and build yields an instance that holds no values.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The listing revision that a subscription grant gives.
 */
public class ListingRevisionInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListingRevisionInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListingRevisionInput = ListingRevisionInput(this)
    }
}
