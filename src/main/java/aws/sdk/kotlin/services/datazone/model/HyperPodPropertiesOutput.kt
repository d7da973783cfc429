/*
 * Holds the HyperPod part of a connection as returned. The builder declares no fields, so build()
 * just wraps it, and there is no correctErrors step.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The HyperPod properties of a connection.
 */
public class HyperPodPropertiesOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HyperPodPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HyperPodPropertiesOutput = HyperPodPropertiesOutput(this)
    }
}
