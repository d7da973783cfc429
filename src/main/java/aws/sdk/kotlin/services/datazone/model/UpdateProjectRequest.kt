/*
 * Holds the fields of a project update, from identifiers and name to deployment details, glossary
 * terms, tags and user parameters. invoke applies the caller's block to a fresh Builder, and build
 * passes it to the private constructor, which reads every field once into a read-only property
 * without checking for null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to update a project.
 */
public class UpdateProjectRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val domainUnitId: kotlin.String? = builder.domainUnitId
    public val environmentDeploymentDetails: EnvironmentDeploymentDetails? = builder.environmentDeploymentDetails
    public val glossaryTerms: List<kotlin.String>? = builder.glossaryTerms
    public val identifier: kotlin.String? = builder.identifier
    public val name: kotlin.String? = builder.name
    /**
     * projectProfileVersion is a String, not a number, and no format is checked here.
     */
    public val projectProfileVersion: kotlin.String? = builder.projectProfileVersion
    /**
     * resourceTags is a String-to-String map in this request, while UpdateProjectResponse returns
     * tags as a List of ResourceTag, so code moving tags between the two has to convert them.
     */
    public val resourceTags: Map<kotlin.String, kotlin.String>? = builder.resourceTags
    public val userParameters: List<EnvironmentConfigurationUserParameter>? = builder.userParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateProjectRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var domainUnitId: kotlin.String? = null
        public var environmentDeploymentDetails: EnvironmentDeploymentDetails? = null
        public var glossaryTerms: List<kotlin.String>? = null
        public var identifier: kotlin.String? = null
        public var name: kotlin.String? = null
        public var projectProfileVersion: kotlin.String? = null
        public var resourceTags: Map<kotlin.String, kotlin.String>? = null
        public var userParameters: List<EnvironmentConfigurationUserParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateProjectRequest = UpdateProjectRequest(this)
    }
}
