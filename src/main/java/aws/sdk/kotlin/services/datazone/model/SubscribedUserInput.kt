/*
 * Request-side user principal, wrapped by SubscribedPrincipalInput.User. It has no properties and
 * is always built empty through invoke.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user who subscribes.
 */
public class SubscribedUserInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedUserInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedUserInput = SubscribedUserInput(this)
    }
}
