/*
 * Holds a page of DomainSummary items and a nextToken, both nullable and read from the Builder
 * once when build runs.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of domains.
 */
public class ListDomainsResponse private constructor(builder: Builder) {
    public val items: List<DomainSummary>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDomainsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<DomainSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDomainsResponse = ListDomainsResponse(this)

        /**
         * Returns the same builder, with items and nextToken as they were.
         */
        internal fun correctErrors(): Builder = this
    }
}
