/*
 * Models the environment returned by UpdateEnvironment in fifteen nullable values. They cover the
 * account ID and region, creation and update times, the creator, the domain, project, profile and
 * configuration IDs, the configuration name, a provider, an EnvironmentStatus, and its own ID,
 * name and description. The private constructor reads each from the Builder once. The companion
 * invoke creates the Builder, runs the caller's block and builds, and correctErrors returns the
 * builder unchanged.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of UpdateEnvironment: the environment updated.
 */
public class UpdateEnvironmentResponse private constructor(builder: Builder) {
    /** The AWS account ID. */
    public val awsAccountId: kotlin.String? = builder.awsAccountId
    /** The AWS account region. */
    public val awsAccountRegion: kotlin.String? = builder.awsAccountRegion
    /** The creation time. */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /** The creator. */
    public val createdBy: kotlin.String? = builder.createdBy
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The domain ID. */
    public val domainId: kotlin.String? = builder.domainId
    /** The environment configuration ID. */
    public val environmentConfigurationId: kotlin.String? = builder.environmentConfigurationId
    /** The environment configuration name. */
    public val environmentConfigurationName: kotlin.String? = builder.environmentConfigurationName
    /** The environment profile ID. */
    public val environmentProfileId: kotlin.String? = builder.environmentProfileId
    /** The ID. */
    public val id: kotlin.String? = builder.id
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The project ID. */
    public val projectId: kotlin.String? = builder.projectId
    /** The provider. */
    public val provider: kotlin.String? = builder.provider
    /** The status. */
    public val status: EnvironmentStatus? = builder.status
    /** The time of the last update. */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEnvironmentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awsAccountId: kotlin.String? = null
        public var awsAccountRegion: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        /**
         * Both environmentConfigurationId and environmentConfigurationName are kept, while the
         * request sends only the name; nothing here derives one from the other. This response has
         * no glossaryTerms or userParameters field, though the request does.
         */
        public var environmentConfigurationId: kotlin.String? = null
        public var environmentConfigurationName: kotlin.String? = null
        public var environmentProfileId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var projectId: kotlin.String? = null
        public var provider: kotlin.String? = null
        /**
         * Null when the builder never set a status, since this class gives no default.
         */
        public var status: EnvironmentStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateEnvironmentResponse = UpdateEnvironmentResponse(this)

        /**
         * Returns the same builder with no change, so build sees exactly the values the caller's
         * block left.
         */
        internal fun correctErrors(): Builder = this
    }
}
