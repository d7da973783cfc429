/*
 * Identifies a data product to get by domain identifier, product identifier and an optional
 * revision. invoke fills a new Builder from the caller's block, and build() wraps it; no field is
 * checked, so any of them may be null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets a data product.
 */
public class GetDataProductRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier
    /**
     * Stays null unless the block sets a revision.
     */
    public val revision: kotlin.String? = builder.revision

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDataProductRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var revision: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDataProductRequest = GetDataProductRequest(this)
    }
}
