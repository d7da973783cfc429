/*
 * Describes a created project profile as thirteen nullable properties. These are the tag,
 * configuration, name and status settings a request carries, plus the profile ID, the domain and
 * domain unit IDs, the creator, and the creation and last update instants. Each is read once from
 * the Builder when build runs the private constructor. The companion invoke is the public way in
 * and applies a caller's block before building.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The project profile that was created.
 */
public class CreateProjectProfileResponse private constructor(builder: Builder) {
    public val allowCustomProjectResourceTags: kotlin.Boolean? = builder.allowCustomProjectResourceTags
    /**
     * createdAt and lastUpdatedAt use the runtime Instant type from the smithy time package, so
     * any conversion to another time type happens outside this class.
     */
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    public val domainUnitId: kotlin.String? = builder.domainUnitId
    public val environmentConfigurations: List<EnvironmentConfiguration>? = builder.environmentConfigurations
    public val id: kotlin.String? = builder.id
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val name: kotlin.String? = builder.name
    public val projectResourceTags: List<ResourceTagParameter>? = builder.projectResourceTags
    public val projectResourceTagsDescription: kotlin.String? = builder.projectResourceTagsDescription
    public val status: Status? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateProjectProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowCustomProjectResourceTags: kotlin.Boolean? = null
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var domainUnitId: kotlin.String? = null
        public var environmentConfigurations: List<EnvironmentConfiguration>? = null
        public var id: kotlin.String? = null
        public var lastUpdatedAt: Instant? = null
        public var name: kotlin.String? = null
        public var projectResourceTags: List<ResourceTagParameter>? = null
        public var projectResourceTagsDescription: kotlin.String? = null
        public var status: Status? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateProjectProfileResponse = CreateProjectProfileResponse(this)

        /**
         * Returns this builder untouched, so build can follow it directly and unset properties
         * remain null.
         */
        internal fun correctErrors(): Builder = this
    }
}
