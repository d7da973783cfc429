/*
 * Builds the HyperPod part of a connection-creation request through invoke. The builder has no
 * fields, so build() only calls the private constructor and checks nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The HyperPod properties given when a connection is created.
 */
public class HyperPodPropertiesInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HyperPodPropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HyperPodPropertiesInput = HyperPodPropertiesInput(this)
    }
}
