/*
 * Holds a nullable list of EnvironmentSummary and a nullable nextToken. Each is read from the
 * Builder once when build calls the private constructor, and neither is checked.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListEnvironments: one page of environments.
 */
public class ListEnvironmentsResponse private constructor(builder: Builder) {
    /** The items. */
    public val items: List<EnvironmentSummary>? = builder.items
    /** The next token. */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEnvironmentsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<EnvironmentSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEnvironmentsResponse = ListEnvironmentsResponse(this)

        /**
         * Returns this same builder; neither items nor nextToken changes.
         */
        internal fun correctErrors(): Builder = this
    }
}
