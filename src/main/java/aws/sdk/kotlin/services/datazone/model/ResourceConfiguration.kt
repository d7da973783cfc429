/*
 * Has no members; outside this module it is made only through invoke, which runs the caller's
 * block on a fresh Builder and passes that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource configuration of an environment blueprint configuration.
 */
public class ResourceConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceConfiguration = ResourceConfiguration(this)
    }
}
