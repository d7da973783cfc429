/*
 * Holds the listed fields of one domain: identifiers, texts, the URL, the account, Instant
 * timestamps, and the version and status as their sealed types. The companion invoke applies the
 * caller's block to a new Builder, and build copies all ten fields without checks, so any absent
 * field is null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A domain in a list of domains.
 */
public class DomainSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val description: kotlin.String? = builder.description
    public val domainVersion: DomainVersion? = builder.domainVersion
    public val id: kotlin.String? = builder.id
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val managedAccountId: kotlin.String? = builder.managedAccountId
    public val name: kotlin.String? = builder.name
    public val portalUrl: kotlin.String? = builder.portalUrl
    /**
     * Holds whatever DomainStatus the builder was given; a value made by DomainStatus.fromValue
     * arrives as SdkUnknown wrapping the raw string.
     */
    public val status: DomainStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DomainSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: Instant? = null
        public var description: kotlin.String? = null
        public var domainVersion: DomainVersion? = null
        public var id: kotlin.String? = null
        public var lastUpdatedAt: Instant? = null
        public var managedAccountId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var portalUrl: kotlin.String? = null
        public var status: DomainStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DomainSummary = DomainSummary(this)

        /**
         * No member is required, so there is nothing to fill and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
