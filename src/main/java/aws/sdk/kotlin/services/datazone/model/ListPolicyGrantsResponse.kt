/*
 * Holds one page of PolicyGrantMember entries and a continuation string. The companion invoke runs
 * the caller's block on a fresh Builder, then build passes that Builder to the private
 * constructor, which reads each property once.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of policy grants.
 */
public class ListPolicyGrantsResponse private constructor(builder: Builder) {
    public val grantList: List<PolicyGrantMember>? = builder.grantList
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPolicyGrantsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var grantList: List<PolicyGrantMember>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListPolicyGrantsResponse = ListPolicyGrantsResponse(this)

        /**
         * Returns the same builder with nothing altered, so a null grantList stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
