/*
 * Holds a domain unit update as four nullable strings: the description, domain identifier, unit
 * identifier and name, each copied once from a Builder. The companion invoke is the only public
 * way to create that Builder, and build runs no check on which values were set.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to update a domain unit.
 */
public class UpdateDomainUnitRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDomainUnitRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDomainUnitRequest = UpdateDomainUnitRequest(this)
    }
}
