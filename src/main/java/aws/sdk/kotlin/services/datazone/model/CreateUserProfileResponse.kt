/*
 * Holds five optional response values as an immutable object built only through its nested
 * Builder, following the same invoke, build and copy path: a block fills a Builder, and build
 * hands it to the private constructor. The equals, hashCode and toString methods all walk the five
 * fields in the same order, and since nothing is checked, any field may be null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class CreateUserProfileResponse private constructor(builder: Builder) {
    public val details: UserProfileDetails? = builder.details

    public val domainId: kotlin.String? = builder.domainId

    public val id: kotlin.String? = builder.id

    public val status: UserProfileStatus? = builder.status

    public val type: UserProfileType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUserProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateUserProfileResponse(")
        append("details=$details,")
        append("domainId=$domainId,")
        append("id=$id,")
        append("status=$status,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields add 0, and the running value is multiplied by 31 before each next hash is
        // added, so with all fields null the result is 0.
        var result = details?.hashCode() ?: 0
        result = 31 * result + (domainId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only the same runtime class can be equal, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as CreateUserProfileResponse

        if (details != other.details) return false
        if (domainId != other.domainId) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The block runs on a Builder already holding this instance's values, so fields the block does
     * not set keep their current values.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateUserProfileResponse = Builder(this).apply(block).build()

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
        internal constructor(x: CreateUserProfileResponse) : this() {
            this.details = x.details
            this.domainId = x.domainId
            this.id = x.id
            this.status = x.status
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): CreateUserProfileResponse = CreateUserProfileResponse(this)

        internal fun correctErrors(): Builder {
            // No field is required, so there is nothing to fill in.
            return this
        }
    }
}
