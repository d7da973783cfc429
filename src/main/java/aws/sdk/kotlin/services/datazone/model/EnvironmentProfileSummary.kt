package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The environment profile summary.
 */
public class EnvironmentProfileSummary private constructor(builder: Builder) {
    /**
     * The AWS account ID in which an environment profile exists.
     */
    public val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The AWS account Region in which an environment profile exists.
     */
    public val awsAccountRegion: kotlin.String? = builder.awsAccountRegion

    /**
     * The timestamp at which the environment profile was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The creator of the environment profile.
     */
    public val createdBy: kotlin.String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }

    /**
     * The description of the environment profile.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The ID of the domain where the environment profile exists.
     */
    public val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    /**
     * The ID of the blueprint with which this environment profile is created.
     */
    public val environmentBlueprintId: kotlin.String = requireNotNull(builder.environmentBlueprintId) { "A non-null value must be provided for environmentBlueprintId" }

    /**
     * The ID of the environment profile.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The name of the environment profile.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The identifier of the project in which an environment profile exists.
     */
    public val projectId: kotlin.String? = builder.projectId

    /**
     * The timestamp at which the environment profile was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    /**
     * build throws IllegalArgumentException when any of createdBy, domainId,
     * environmentBlueprintId, id or name is null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentProfileSummary = Builder().apply(block).build()
    }

    /**
     * Description and name are replaced by a fixed marker, so their values never appear in the
     * string form. A new sensitive field needs the same treatment here.
     */
    override fun toString(): String = buildString {
        append("EnvironmentProfileSummary(")
        append("awsAccountId=$awsAccountId,")
        append("awsAccountRegion=$awsAccountRegion,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("description=*** Sensitive Data Redacted ***,")
        append("domainId=$domainId,")
        append("environmentBlueprintId=$environmentBlueprintId,")
        append("id=$id,")
        append("name=*** Sensitive Data Redacted ***,")
        append("projectId=$projectId,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Covers all eleven fields in declaration order, matching equals. A field added to one must be
     * added to the other, or equal instances could hash differently. Required fields hash
     * directly, and optional ones contribute 0 when null.
     */
    override fun hashCode(): Int {
        var result = awsAccountId?.hashCode() ?: 0
        result = 31 * result + (awsAccountRegion?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (environmentBlueprintId.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (projectId?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field, including the redacted ones, so two summaries that print the same can
     * still be unequal.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnvironmentProfileSummary

        if (awsAccountId != other.awsAccountId) return false
        if (awsAccountRegion != other.awsAccountRegion) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (environmentBlueprintId != other.environmentBlueprintId) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (projectId != other.projectId) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EnvironmentProfileSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The AWS account ID in which an environment profile exists.
         */
        public var awsAccountId: kotlin.String? = null

        /**
         * The AWS account Region in which an environment profile exists.
         */
        public var awsAccountRegion: kotlin.String? = null

        /**
         * The timestamp at which the environment profile was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The creator of the environment profile.
         */
        public var createdBy: kotlin.String? = null

        /**
         * The description of the environment profile.
         */
        public var description: kotlin.String? = null

        /**
         * The ID of the domain where the environment profile exists.
         */
        public var domainId: kotlin.String? = null

        /**
         * The ID of the blueprint with which this environment profile is created.
         */
        public var environmentBlueprintId: kotlin.String? = null

        /**
         * The ID of the environment profile.
         */
        public var id: kotlin.String? = null

        /**
         * The name of the environment profile.
         */
        public var name: kotlin.String? = null

        /**
         * The identifier of the project in which an environment profile exists.
         */
        public var projectId: kotlin.String? = null

        /**
         * The timestamp at which the environment profile was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()
        // Copies every field so that copy keeps the whole state. A field left out here would be
        // dropped by copy unless the block set it again. This constructor and build are
        // PublishedApi because the inline copy calls them.
        @PublishedApi
        internal constructor(x: EnvironmentProfileSummary) : this() {
            this.awsAccountId = x.awsAccountId
            this.awsAccountRegion = x.awsAccountRegion
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.description = x.description
            this.domainId = x.domainId
            this.environmentBlueprintId = x.environmentBlueprintId
            this.id = x.id
            this.name = x.name
            this.projectId = x.projectId
            this.updatedAt = x.updatedAt
        }

        @kotlin.PublishedApi
        internal fun build(): EnvironmentProfileSummary = EnvironmentProfileSummary(this)

        // Sets each field that the constructor requires to "" when it is null, so build succeeds.
        // This list must match the requireNotNull fields, and optional fields stay null.
        internal fun correctErrors(): Builder {
            if (createdBy == null) createdBy = ""
            if (domainId == null) domainId = ""
            if (environmentBlueprintId == null) environmentBlueprintId = ""
            if (id == null) id = ""
            if (name == null) name = ""
            return this
        }
    }
}
