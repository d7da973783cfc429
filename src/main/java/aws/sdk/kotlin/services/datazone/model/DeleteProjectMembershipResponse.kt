/*
 * Represents the empty reply to deleting a project membership. The companion invoke applies the
 * caller's block to a fresh Builder and builds the result. The Builder holds no properties, so the
 * block cannot change the outcome and every instance is interchangeable.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteProjectMembershipResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.datazone.model.DeleteProjectMembershipResponse = Builder().apply(block).build()
    }
    override fun toString(): String =
        buildString {
            append("DeleteProjectMembershipResponse(")
            append(")")
        }
    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With no fields to compare, any other object of exactly this class is equal, while null
        // or a different class is not.
        if (other == null || this::class != other::class) return false
        other as aws.sdk.kotlin.services.datazone.model.DeleteProjectMembershipResponse
        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        /**
         * The copy constructor has nothing to copy, so it yields the same empty builder as the
         * no-argument constructor.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.DeleteProjectMembershipResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.DeleteProjectMembershipResponse = DeleteProjectMembershipResponse(this)
        internal fun correctErrors(): Builder {
        	return this
        }
    }
}
