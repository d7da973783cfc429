/*
 * Holds one page of account pool accounts: a nullable list of AccountInfo plus an optional
 * nextToken, each read from the Builder once.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the accounts in an account pool.
 */
public class ListAccountsInAccountPoolResponse private constructor(builder: Builder) {
    /**
     * Null means items was never set, which is distinct from an empty list.
     */
    public val items: List<AccountInfo>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAccountsInAccountPoolResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<AccountInfo>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAccountsInAccountPoolResponse = ListAccountsInAccountPoolResponse(this)
    }
}
