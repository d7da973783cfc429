/*
 * Immutable holder for two optional client application settings that is created only through
 * Builder. The companion invoke, or copy, fills a Builder from a lambda, and build passes that
 * Builder to the private constructor, which copies both fields. copy first seeds the Builder from
 * an existing instance, so only the fields set in the lambda change. equals and hashCode cover
 * both fields, and toString prints both values.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OAuth2 client application configuration.
 */
public class OAuth2ClientApplication private constructor(builder: Builder) {
    /**
     * A reference to an AWS managed client application.
     */
    public val aWsManagedClientApplicationReference: kotlin.String? = builder.aWsManagedClientApplicationReference

    /**
     * The client ID of a user managed client application.
     */
    public val userManagedClientApplicationClientId: kotlin.String? = builder.userManagedClientApplicationClientId

    public companion object {
        /**
         * Any field the block leaves unset stays null; for example, OAuth2ClientApplication {
         * userManagedClientApplicationClientId = "abc" } has a null
         * aWsManagedClientApplicationReference.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.OAuth2ClientApplication = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OAuth2ClientApplication(")
        append("aWsManagedClientApplicationReference=$aWsManagedClientApplicationReference,")
        append("userManagedClientApplicationClientId=$userManagedClientApplicationClientId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes as 0, and the second field is folded in with the multiply-by-31
        // step, so two instances that are equal under equals get the same hash.
        var result = aWsManagedClientApplicationReference?.hashCode() ?: 0
        result = 31 * result + (userManagedClientApplicationClientId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This class check runs before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.datazone.model.OAuth2ClientApplication

        if (aWsManagedClientApplicationReference != other.aWsManagedClientApplicationReference) return false
        if (userManagedClientApplicationClientId != other.userManagedClientApplicationClientId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.OAuth2ClientApplication = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A reference to an AWS managed client application.
         */
        public var aWsManagedClientApplicationReference: kotlin.String? = null

        /**
         * The client ID of a user managed client application.
         */
        public var userManagedClientApplicationClientId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.OAuth2ClientApplication) : this() {
            this.aWsManagedClientApplicationReference = x.aWsManagedClientApplicationReference
            this.userManagedClientApplicationClientId = x.userManagedClientApplicationClientId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.OAuth2ClientApplication = OAuth2ClientApplication(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
