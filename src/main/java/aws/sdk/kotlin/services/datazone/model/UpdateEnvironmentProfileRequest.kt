/*
 * Models the UpdateEnvironmentProfile request in seven nullable values: an AWS account ID and
 * region, a description, the domain and profile identifiers, a name and a list of
 * EnvironmentParameter user parameters. The private constructor reads each from the Builder once.
 * The companion invoke creates the Builder, applies the caller's block and builds, and no value is
 * checked along the way.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateEnvironmentProfile.
 */
public class UpdateEnvironmentProfileRequest private constructor(builder: Builder) {
    /** The AWS account ID. */
    public val awsAccountId: kotlin.String? = builder.awsAccountId
    /** The AWS account region. */
    public val awsAccountRegion: kotlin.String? = builder.awsAccountRegion
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The identifier. */
    public val identifier: kotlin.String? = builder.identifier
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The user parameters. */
    public val userParameters: List<EnvironmentParameter>? = builder.userParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEnvironmentProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awsAccountId: kotlin.String? = null
        public var awsAccountRegion: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var name: kotlin.String? = null
        /**
         * Typed as EnvironmentParameter here, while the response's userParameters holds
         * CustomParameter; the two lists are separate and nothing here converts one to the other.
         */
        public var userParameters: List<EnvironmentParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateEnvironmentProfileRequest = UpdateEnvironmentProfileRequest(this)
    }
}
