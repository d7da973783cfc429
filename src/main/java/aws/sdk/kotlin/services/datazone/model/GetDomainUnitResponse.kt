/*
 * Holds a domain unit: its id, domain, parent unit, name, description, owners, and creation and
 * last-update details. Values come from the block passed to invoke, and build() hands the Builder
 * to the private constructor, which reads each one once. correctErrors changes nothing, so any
 * field can be null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A domain unit.
 */
public class GetDomainUnitResponse private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    public val id: kotlin.String? = builder.id
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val lastUpdatedBy: kotlin.String? = builder.lastUpdatedBy
    public val name: kotlin.String? = builder.name
    /**
     * Holds the same list instance the builder had; null means no owners list was set, which
     * differs from an empty list.
     */
    public val owners: List<DomainUnitOwnerProperties>? = builder.owners
    /**
     * Null when unset, since build() does not check it.
     */
    public val parentDomainUnitId: kotlin.String? = builder.parentDomainUnitId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDomainUnitResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var lastUpdatedAt: Instant? = null
        public var lastUpdatedBy: kotlin.String? = null
        public var name: kotlin.String? = null
        public var owners: List<DomainUnitOwnerProperties>? = null
        public var parentDomainUnitId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDomainUnitResponse = GetDomainUnitResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
