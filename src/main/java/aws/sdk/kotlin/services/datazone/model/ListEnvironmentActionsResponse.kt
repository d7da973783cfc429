/*
 * Holds items and nextToken, both nullable, read once from a Builder. invoke creates a fresh
 * Builder for each call, so separate responses never share one.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListEnvironmentActions: one page of environment actions.
 */
public class ListEnvironmentActionsResponse private constructor(builder: Builder) {
    /** The items. */
    public val items: List<EnvironmentActionSummary>? = builder.items
    /** The next token. */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * An empty block yields a response with both fields null, since the constructor checks
         * nothing.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEnvironmentActionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<EnvironmentActionSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEnvironmentActionsResponse = ListEnvironmentActionsResponse(this)

        /**
         * Returns this builder without changing either field.
         */
        internal fun correctErrors(): Builder = this
    }
}
