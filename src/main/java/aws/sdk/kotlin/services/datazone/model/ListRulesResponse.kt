/*
 * Holds a page of RuleSummary items and a continuation string. They are set on a Builder inside
 * the companion invoke's block and read once by the private constructor when build runs.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRulesResponse private constructor(builder: Builder) {
    public val items: List<RuleSummary>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListRulesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<RuleSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRulesResponse = ListRulesResponse(this)

        /**
         * The empty apply block returns this builder with nothing changed.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
