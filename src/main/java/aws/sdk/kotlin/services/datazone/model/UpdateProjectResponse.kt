/*
 * Carries the project as it stands after an update, including creation and update times, status,
 * failure reasons, tags and user parameters. The companion invoke runs a block on a new Builder,
 * and build hands it to the private constructor, which reads all sixteen fields into read-only
 * properties. correctErrors leaves the Builder as it is, so every property may still be null after
 * build.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The project after an update.
 */
public class UpdateProjectResponse private constructor(builder: Builder) {
    /**
     * createdAt and lastUpdatedAt use the smithy runtime Instant type, so callers that need
     * another time type convert at the boundary.
     */
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    public val domainUnitId: kotlin.String? = builder.domainUnitId
    public val environmentDeploymentDetails: EnvironmentDeploymentDetails? = builder.environmentDeploymentDetails
    /**
     * failureReasons is typed as a list of ProjectDeletionError, and null and an empty list are
     * distinct states a caller should handle.
     */
    public val failureReasons: List<ProjectDeletionError>? = builder.failureReasons
    public val glossaryTerms: List<kotlin.String>? = builder.glossaryTerms
    public val id: kotlin.String? = builder.id
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val name: kotlin.String? = builder.name
    public val projectCategory: kotlin.String? = builder.projectCategory
    public val projectProfileId: kotlin.String? = builder.projectProfileId
    public val projectStatus: ProjectStatus? = builder.projectStatus
    /**
     * resourceTags here is a List of ResourceTag, not the String map that UpdateProjectRequest
     * takes.
     */
    public val resourceTags: List<ResourceTag>? = builder.resourceTags
    public val userParameters: List<EnvironmentConfigurationUserParameter>? = builder.userParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateProjectResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var domainUnitId: kotlin.String? = null
        public var environmentDeploymentDetails: EnvironmentDeploymentDetails? = null
        public var failureReasons: List<ProjectDeletionError>? = null
        public var glossaryTerms: List<kotlin.String>? = null
        public var id: kotlin.String? = null
        public var lastUpdatedAt: Instant? = null
        public var name: kotlin.String? = null
        public var projectCategory: kotlin.String? = null
        public var projectProfileId: kotlin.String? = null
        public var projectStatus: ProjectStatus? = null
        public var resourceTags: List<ResourceTag>? = null
        public var userParameters: List<EnvironmentConfigurationUserParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateProjectResponse = UpdateProjectResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
