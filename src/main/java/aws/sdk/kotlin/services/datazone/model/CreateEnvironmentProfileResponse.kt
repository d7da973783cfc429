/*
 * Holds the environment profile created by a CreateEnvironmentProfile call, as twelve nullable
 * read-only properties covering account and region, identifiers, name, description, creator,
 * timestamps and user parameters. The companion invoke makes a Builder, applies the caller's
 * block, and calls build, whose private constructor reads every var into the property of the same
 * name. A var left at its null default yields a null property, so each field may be absent.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of CreateEnvironmentProfile: the environment profile created.
 */
public class CreateEnvironmentProfileResponse private constructor(builder: Builder) {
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
    /** The environment blueprint ID. */
    public val environmentBlueprintId: kotlin.String? = builder.environmentBlueprintId
    /** The ID. */
    public val id: kotlin.String? = builder.id
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The project ID. */
    public val projectId: kotlin.String? = builder.projectId
    /** The time of the last update. */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    /** The user parameters. */
    public val userParameters: List<CustomParameter>? = builder.userParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateEnvironmentProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awsAccountId: kotlin.String? = null
        public var awsAccountRegion: kotlin.String? = null
        /**
         * Written with the full runtime package path because only SdkDsl is imported in this file.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var environmentBlueprintId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var projectId: kotlin.String? = null
        /**
         * Set independently of createdAt; nothing here requires it to be later or non-null.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var userParameters: List<CustomParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateEnvironmentProfileResponse = CreateEnvironmentProfileResponse(this)

        /**
         * Returns the builder itself with no var changed, so calling it has no effect on what
         * build produces.
         */
        internal fun correctErrors(): Builder = this
    }
}
