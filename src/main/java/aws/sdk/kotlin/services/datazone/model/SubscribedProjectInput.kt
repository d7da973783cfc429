/*
 * Request-side project principal, wrapped by SubscribedPrincipalInput.Project. It has no
 * properties, so invoke builds an empty instance for any block.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A project that subscribes.
 */
public class SubscribedProjectInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedProjectInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedProjectInput = SubscribedProjectInput(this)
    }
}
