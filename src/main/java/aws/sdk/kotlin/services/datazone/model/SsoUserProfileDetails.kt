/*
 * Holds a user's first name, last name and username as nullable strings, set in a Builder block
 * and fixed once built.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of an SSO user profile.
 */
public class SsoUserProfileDetails private constructor(builder: Builder) {
    public val firstName: kotlin.String? = builder.firstName
    public val lastName: kotlin.String? = builder.lastName
    public val username: kotlin.String? = builder.username

    public companion object {
        /**
         * SsoUserProfileDetails { username = "u" } leaves both name fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SsoUserProfileDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var firstName: kotlin.String? = null
        public var lastName: kotlin.String? = null
        public var username: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SsoUserProfileDetails = SsoUserProfileDetails(this)

        /**
         * Returns this builder unchanged, touching no field.
         */
        internal fun correctErrors(): Builder = this
    }
}
