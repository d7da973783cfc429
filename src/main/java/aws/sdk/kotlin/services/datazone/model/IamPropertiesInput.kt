/*
 * Builds the IAM part of a connection-creation request through invoke. The builder holds no
 * fields, so build() simply calls the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Iam properties given when a connection is created.
 */
public class IamPropertiesInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IamPropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IamPropertiesInput = IamPropertiesInput(this)
    }
}
