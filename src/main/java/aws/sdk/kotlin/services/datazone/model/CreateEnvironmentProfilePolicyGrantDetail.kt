/*
 * Wraps a single nullable domain unit ID for a policy grant that allows creating environment
 * profiles. The companion invoke runs the caller's block on a fresh Builder and builds the object.
 * correctErrors returns that builder unchanged, and an unset ID stays null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of the policy grant to create environment profiles.
 */
public class CreateEnvironmentProfilePolicyGrantDetail private constructor(builder: Builder) {
    public val domainUnitId: kotlin.String? = builder.domainUnitId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateEnvironmentProfilePolicyGrantDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainUnitId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateEnvironmentProfilePolicyGrantDetail = CreateEnvironmentProfilePolicyGrantDetail(this)

        internal fun correctErrors(): Builder = this
    }
}
