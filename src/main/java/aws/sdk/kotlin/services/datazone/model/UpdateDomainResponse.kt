/*
 * Models a domain after an update in eight nullable values, among them the root domain unit ID and
 * a lastUpdatedAt Instant. Each value is read once from the Builder in the private constructor.
 * The companion invoke makes the Builder, runs the caller's block and builds. correctErrors
 * returns the builder unchanged, so unset values stay null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An updated domain.
 */
public class UpdateDomainResponse private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val domainExecutionRole: kotlin.String? = builder.domainExecutionRole
    /**
     * Named id here, while the request names its key identifier; the two are separate properties
     * with no link in this code.
     */
    public val id: kotlin.String? = builder.id
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val name: kotlin.String? = builder.name
    public val rootDomainUnitId: kotlin.String? = builder.rootDomainUnitId
    public val serviceRole: kotlin.String? = builder.serviceRole
    public val singleSignOn: SingleSignOn? = builder.singleSignOn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDomainResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var domainExecutionRole: kotlin.String? = null
        public var id: kotlin.String? = null
        public var lastUpdatedAt: Instant? = null
        public var name: kotlin.String? = null
        public var rootDomainUnitId: kotlin.String? = null
        public var serviceRole: kotlin.String? = null
        public var singleSignOn: SingleSignOn? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDomainResponse = UpdateDomainResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
