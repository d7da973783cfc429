package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The identifier of the job, an input or an output of an OpenLineage run event.
 */
public class NameIdentifier private constructor(builder: Builder) {
    public companion object {
        /**
         * Its builder holds no properties, so each instance built here has nothing set in it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NameIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NameIdentifier = NameIdentifier(this)
    }
}
