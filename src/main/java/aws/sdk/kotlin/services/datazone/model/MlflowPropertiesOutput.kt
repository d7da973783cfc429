/*
 * Defines a type without properties. Its Builder declares nothing to set, so each instance made
 * through invoke and build holds no data.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Mlflow properties of a connection.
 */
public class MlflowPropertiesOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MlflowPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MlflowPropertiesOutput = MlflowPropertiesOutput(this)
    }
}
