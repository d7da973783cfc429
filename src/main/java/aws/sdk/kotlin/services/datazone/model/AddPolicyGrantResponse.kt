/*
 * Wraps the reply of adding a policy grant, whose only value is an optional grant id taken from
 * the builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of adding a policy grant.
 */
public class AddPolicyGrantResponse private constructor(builder: Builder) {
    /**
     * Null when the builder's grantId was never set.
     */
    public val grantId: kotlin.String? = builder.grantId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddPolicyGrantResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var grantId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddPolicyGrantResponse = AddPolicyGrantResponse(this)

        /**
         * Returns this builder as it is, so grantId stays null if it was unset.
         */
        internal fun correctErrors(): Builder = this
    }
}
