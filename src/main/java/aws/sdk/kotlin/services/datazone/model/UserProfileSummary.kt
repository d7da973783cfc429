/*
 * Summarizes a user profile with the same five fields and types as UpdateUserProfileResponse,
 * built the same way from a Builder in invoke.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of a user profile.
 */
public class UserProfileSummary private constructor(builder: Builder) {
    /**
     * Matching fields do not make the two types interchangeable, so moving data between them means
     * setting each field.
     */
    public val details: UserProfileDetails? = builder.details
    public val domainId: kotlin.String? = builder.domainId
    public val id: kotlin.String? = builder.id
    public val status: UserProfileStatus? = builder.status
    public val type: UserProfileType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UserProfileSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var details: UserProfileDetails? = null
        public var domainId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var status: UserProfileStatus? = null
        public var type: UserProfileType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UserProfileSummary = UserProfileSummary(this)

        /**
         * Returns the Builder with nothing changed, and since no field is required, build succeeds
         * even when every field is null.
         */
        internal fun correctErrors(): Builder = this
    }
}
