/*
 * Holds the inputs for listing an account pool's accounts. All four fields are nullable and
 * unchecked, so an empty block builds a request in which every field is null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to list the accounts in an account pool.
 */
public class ListAccountsInAccountPoolRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier
    /**
     * No range check: ListAccountsInAccountPoolRequest { maxResults = 0 } keeps 0, and a negative
     * value is kept as well.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAccountsInAccountPoolRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Passes this builder to the private constructor, which reads each of the four vars once.
         */
        @PublishedApi
        internal fun build(): ListAccountsInAccountPoolRequest = ListAccountsInAccountPoolRequest(this)
    }
}
