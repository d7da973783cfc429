/*
 * Holds a user-profile update: domain and user identifiers, session name, status and profile type,
 * collected in a Builder and read once by the private constructor on build.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to update a user profile.
 */
public class UpdateUserProfileRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val sessionName: kotlin.String? = builder.sessionName
    /**
     * status and type take UserProfileStatus and UserProfileType values, whose fromValue wraps any
     * String as SdkUnknown, so fromValue("X") yields SdkUnknown with value "X".
     */
    public val status: UserProfileStatus? = builder.status
    public val type: UserProfileType? = builder.type
    public val userIdentifier: kotlin.String? = builder.userIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateUserProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var sessionName: kotlin.String? = null
        public var status: UserProfileStatus? = null
        public var type: UserProfileType? = null
        public var userIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateUserProfileRequest = UpdateUserProfileRequest(this)
    }
}
