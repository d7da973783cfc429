/*
 * Holds a user name and password that must both be non-null, checked by requireNotNull when build
 * calls the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user name and password.
 */
public class UsernamePassword private constructor(builder: Builder) {
    /**
     * password is checked before username, so a Builder missing both throws an
     * IllegalArgumentException naming password.
     */
    public val password: kotlin.String = requireNotNull(builder.password) { "A non-null value must be provided for password" }
    public val username: kotlin.String = requireNotNull(builder.username) { "A non-null value must be provided for username" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UsernamePassword = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var password: kotlin.String? = null
        public var username: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UsernamePassword = UsernamePassword(this)

        /**
         * Replaces each null with an empty string, so a Builder passed through here builds without
         * throwing.
         */
        internal fun correctErrors(): Builder {
            if (password == null) password = ""
            if (username == null) username = ""
            return this
        }
    }
}
