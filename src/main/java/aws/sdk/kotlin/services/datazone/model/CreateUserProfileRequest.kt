/*
 * Holds five optional request values as an immutable object that can only be made through its
 * nested Builder. The companion invoke runs the caller's block on an empty Builder and calls
 * build, which passes the builder to the private constructor that reads each field once. copy
 * seeds a Builder from an existing instance, so a block can change some values and keep the rest.
 * No field is checked, so any of them may stay null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class CreateUserProfileRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken

    public val domainIdentifier: kotlin.String? = builder.domainIdentifier

    public val sessionName: kotlin.String? = builder.sessionName

    public val userIdentifier: kotlin.String? = builder.userIdentifier

    public val userType: UserType? = builder.userType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUserProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateUserProfileRequest(")
        append("clientToken=$clientToken,")
        append("domainIdentifier=$domainIdentifier,")
        append("sessionName=$sessionName,")
        append("userIdentifier=$userIdentifier,")
        append("userType=$userType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields add 0, and each step multiplies the running value by 31 before adding the
        // next hash, wrapping on Int overflow. For example, with only clientToken set the result
        // is its hash times 31 to the fourth.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (domainIdentifier?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + (userIdentifier?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match, so null or any other type returns false before the
        // cast below.
        if (other == null || this::class != other::class) return false

        other as CreateUserProfileRequest

        if (clientToken != other.clientToken) return false
        if (domainIdentifier != other.domainIdentifier) return false
        if (sessionName != other.sessionName) return false
        if (userIdentifier != other.userIdentifier) return false
        if (userType != other.userType) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateUserProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null

        public var domainIdentifier: kotlin.String? = null

        public var sessionName: kotlin.String? = null

        public var userIdentifier: kotlin.String? = null

        public var userType: UserType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUserProfileRequest) : this() {
            // Each field must be copied here, or copy would reset the missing one to null.
            this.clientToken = x.clientToken
            this.domainIdentifier = x.domainIdentifier
            this.sessionName = x.sessionName
            this.userIdentifier = x.userIdentifier
            this.userType = x.userType
        }

        @PublishedApi
        internal fun build(): CreateUserProfileRequest = CreateUserProfileRequest(this)

        internal fun correctErrors(): Builder {
            // No field is required, so the builder is returned unchanged.
            return this
        }
    }
}
