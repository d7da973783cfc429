/*
 * Holds no members; invoke creates a Builder, runs the caller's block on it and hands it to the
 * private constructor, which reads nothing from it.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource configuration as PutEnvironmentBlueprintConfiguration writes it.
 */
public class PutResourceConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutResourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutResourceConfiguration = PutResourceConfiguration(this)
    }
}
