/*
 * Defines a type with no properties. The companion invoke applies the caller's block to an empty
 * Builder, and build returns an instance that carries no settings.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Mlflow properties given when a connection is created.
 */
public class MlflowPropertiesInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MlflowPropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MlflowPropertiesInput = MlflowPropertiesInput(this)
    }
}
