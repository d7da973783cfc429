/*
 * Represents a subscribing project, wrapped by SubscribedPrincipal.Project. It declares no
 * properties, so invoke always gives an empty instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A project that subscribes.
 */
public class SubscribedProject private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedProject = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedProject = SubscribedProject(this)
    }
}
