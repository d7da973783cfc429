/*
 * Describes a newly created account pool: its source, resolution strategy, name, description,
 * owning domain and domain unit, id, and who created and last updated it and when. Values are set
 * on a Builder, and the private constructor reads all eleven into read-only properties.
 * correctErrors returns the Builder unchanged, so every field may remain null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The account pool that was created.
 */
public class CreateAccountPoolResponse private constructor(builder: Builder) {
    public val accountSource: AccountSource? = builder.accountSource
    /**
     * createdAt and lastUpdatedAt use the smithy runtime Instant type.
     */
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    public val domainUnitId: kotlin.String? = builder.domainUnitId
    public val id: kotlin.String? = builder.id
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val name: kotlin.String? = builder.name
    public val resolutionStrategy: ResolutionStrategy? = builder.resolutionStrategy
    public val updatedBy: kotlin.String? = builder.updatedBy

    public companion object {
        /**
         * Each call uses a new Builder, so separate blocks never share state.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAccountPoolResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountSource: AccountSource? = null
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var domainUnitId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var lastUpdatedAt: Instant? = null
        public var name: kotlin.String? = null
        public var resolutionStrategy: ResolutionStrategy? = null
        public var updatedBy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateAccountPoolResponse = CreateAccountPoolResponse(this)

        /**
         * Returns this, filling no default for any field.
         */
        internal fun correctErrors(): Builder = this
    }
}
