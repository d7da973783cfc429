package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from the companion invoke or copy, because the constructor is private. Each
 * field is read from the builder once at construction, so later changes to that builder do not
 * reach this request. Every field may be null, and nothing is validated here.
 */
public class UpdateProjectProfileRequest private constructor(builder: Builder) {
    /**
     * Indicates whether custom project resource tags are allowed.
     */
    public val allowCustomProjectResourceTags: Boolean? = builder.allowCustomProjectResourceTags

    /**
     * The description of the Amazon DataZone project profile.
     */
    public val description: String? = builder.description

    /**
     * The identifier of the Amazon DataZone domain in which you want to update the Amazon DataZone project profile.
     */
    public val domainIdentifier: String? = builder.domainIdentifier

    /**
     * The identifier of the Amazon DataZone domain unit in which the project profile is updated.
     */
    public val domainUnitIdentifier: String? = builder.domainUnitIdentifier

    /**
     * The environment configurations of the Amazon DataZone project profile.
     */
    public val environmentConfigurations: List<EnvironmentConfiguration>? = builder.environmentConfigurations

    /**
     * The identifier of the Amazon DataZone project profile.
     */
    public val identifier: String? = builder.identifier

    /**
     * The name of the Amazon DataZone project profile.
     */
    public val name: String? = builder.name

    /**
     * The resource tags of the Amazon DataZone project resource.
     */
    public val projectResourceTags: List<ResourceTagParameter>? = builder.projectResourceTags

    /**
     * The new project resource tag description.
     */
    public val projectResourceTagsDescription: String? = builder.projectResourceTagsDescription

    /**
     * The status of the Amazon DataZone project profile.
     */
    public val status: Status? = builder.status

    public companion object {
        /**
         * Every builder field starts as null, so any field the block does not set stays null in
         * the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.UpdateProjectProfileRequest = Builder().apply(block).build()
    }

    /**
     * The description, name and projectResourceTagsDescription fields are always masked here, even
     * when null. The other fields are printed as they are, and lists appear through their own
     * toString.
     */
    public override fun toString(): kotlin.String = buildString {
        append("UpdateProjectProfileRequest(")
        append("allowCustomProjectResourceTags=$allowCustomProjectResourceTags,")
        append("description=*** Sensitive Data Redacted ***,")
        append("domainIdentifier=$domainIdentifier,")
        append("domainUnitIdentifier=$domainUnitIdentifier,")
        append("environmentConfigurations=$environmentConfigurations,")
        append("identifier=$identifier,")
        append("name=*** Sensitive Data Redacted ***,")
        append("projectResourceTags=$projectResourceTags,")
        append("projectResourceTagsDescription=*** Sensitive Data Redacted ***,")
        append("status=$status")
        append(")")
    }

    /**
     * This uses the same ten fields as equals, so equal requests hash equally. A null field counts
     * as 0, and Int arithmetic wraps silently on overflow.
     */
    public override fun hashCode(): kotlin.Int {
        var result = allowCustomProjectResourceTags?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domainIdentifier?.hashCode() ?: 0)
        result = 31 * result + (domainUnitIdentifier?.hashCode() ?: 0)
        result = 31 * result + (environmentConfigurations?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (projectResourceTags?.hashCode() ?: 0)
        result = 31 * result + (projectResourceTagsDescription?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This compares exact runtime classes, so an object of any other class is never equal,
        // even one with the same field values.
        if (other == null || this::class != other::class) return false

        other as UpdateProjectProfileRequest

        if (allowCustomProjectResourceTags != other.allowCustomProjectResourceTags) return false
        if (description != other.description) return false
        if (domainIdentifier != other.domainIdentifier) return false
        if (domainUnitIdentifier != other.domainUnitIdentifier) return false
        // List equality compares the elements in order, so the same items in a different order are
        // not equal.
        if (environmentConfigurations != other.environmentConfigurations) return false
        if (identifier != other.identifier) return false
        if (name != other.name) return false
        if (projectResourceTags != other.projectResourceTags) return false
        if (projectResourceTagsDescription != other.projectResourceTagsDescription) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The builder receives the same list references as this request, so both requests share those
     * list objects. An empty block gives a request equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.UpdateProjectProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Indicates whether custom project resource tags are allowed.
         */
        public var allowCustomProjectResourceTags: kotlin.Boolean? = null

        /**
         * The description of the Amazon DataZone project profile.
         */
        public var description: kotlin.String? = null

        /**
         * The identifier of the Amazon DataZone domain in which you want to update the Amazon DataZone project profile.
         */
        public var domainIdentifier: kotlin.String? = null

        /**
         * The identifier of the Amazon DataZone domain unit in which the project profile is updated.
         */
        public var domainUnitIdentifier: kotlin.String? = null

        /**
         * The environment configurations of the Amazon DataZone project profile.
         */
        public var environmentConfigurations: List<EnvironmentConfiguration>? = null

        /**
         * The identifier of the Amazon DataZone project profile.
         */
        public var identifier: kotlin.String? = null

        /**
         * The name of the Amazon DataZone project profile.
         */
        public var name: kotlin.String? = null

        /**
         * The resource tags of the Amazon DataZone project resource.
         */
        public var projectResourceTags: List<ResourceTagParameter>? = null

        /**
         * The new project resource tag description.
         */
        public var projectResourceTagsDescription: kotlin.String? = null

        /**
         * The status of the Amazon DataZone project profile.
         */
        public var status: Status? = null

        @PublishedApi
        internal constructor()

        // This constructor is @PublishedApi because the public inline copy calls it from caller
        // code.
        @PublishedApi internal constructor(x: aws.sdk.kotlin.services.datazone.model.UpdateProjectProfileRequest) : this() {
            allowCustomProjectResourceTags = x.allowCustomProjectResourceTags
            description = x.description
            domainIdentifier = x.domainIdentifier
            domainUnitIdentifier = x.domainUnitIdentifier
            environmentConfigurations = x.environmentConfigurations
            identifier = x.identifier
            name = x.name
            projectResourceTags = x.projectResourceTags
            projectResourceTagsDescription = x.projectResourceTagsDescription
            status = x.status
        }

        @PublishedApi
        internal fun build(): UpdateProjectProfileRequest = UpdateProjectProfileRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
