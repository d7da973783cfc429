/*
 * Holds the inputs for listing domains: a page size, a page token and a DomainStatus filter. All
 * three are nullable and stored without checks.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to list domains.
 */
public class ListDomainsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val status: DomainStatus? = builder.status

    public companion object {
        /**
         * For example, ListDomainsRequest { maxResults = 25 } yields maxResults 25, with nextToken
         * and status null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDomainsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var status: DomainStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDomainsRequest = ListDomainsRequest(this)
    }
}
