/*
 * Result type with no members. The companion invoke builds it from an empty Builder, and
 * correctErrors runs an empty apply block, so it just returns the same builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRuleResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRuleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteRuleResponse = DeleteRuleResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
