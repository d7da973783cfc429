/*
 * Names the listing to subscribe to by a single identifier. The identifier is not checked, so an
 * input built from an empty block has identifier null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A listing to subscribe to.
 */
public class SubscribedListingInput private constructor(builder: Builder) {
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedListingInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedListingInput = SubscribedListingInput(this)
    }
}
