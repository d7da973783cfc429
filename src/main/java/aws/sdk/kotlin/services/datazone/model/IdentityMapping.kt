/*
 * Describes an identity mapping. prefix is optional, but usernameAttribute passes through
 * requireNotNull, so build() throws IllegalArgumentException when it is unset unless correctErrors
 * runs first.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The identity mapping of a Snowflake connection.
 */
public class IdentityMapping private constructor(builder: Builder) {
    public val prefix: kotlin.String? = builder.prefix
    public val usernameAttribute: kotlin.String = requireNotNull(builder.usernameAttribute) { "A non-null value must be provided for usernameAttribute" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdentityMapping = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var prefix: kotlin.String? = null
        public var usernameAttribute: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdentityMapping = IdentityMapping(this)

        internal fun correctErrors(): Builder {
            // Replaces only a missing usernameAttribute with an empty string and keeps a value
            // already set. Calling this before build() therefore turns the requireNotNull failure
            // into a built object.
            if (usernameAttribute == null) usernameAttribute = ""
            return this
        }
    }
}
