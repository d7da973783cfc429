/*
 * Creates AwsAccount values through invoke, which runs a block on a new Builder and then builds;
 * neither the class nor its Builder holds any property.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AWS account of an environment configuration.
 */
public class AwsAccount private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AwsAccount = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AwsAccount = AwsAccount(this)
    }
}
