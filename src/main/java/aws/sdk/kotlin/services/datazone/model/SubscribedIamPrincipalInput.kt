/*
 * Input form of an IAM principal, wrapped by SubscribedPrincipalInput.Iam in a subscription
 * request. It declares no properties, so invoke yields an empty instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An IAM principal that subscribes.
 */
public class SubscribedIamPrincipalInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubscribedIamPrincipalInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscribedIamPrincipalInput = SubscribedIamPrincipalInput(this)
    }
}
