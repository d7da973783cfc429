/*
 * Defines the empty reply to deleting a subscription target. The companion invoke creates a
 * Builder, applies the caller's block and builds the result. The Builder holds nothing, so every
 * instance is interchangeable, and equals, hashCode and toString look only at the class.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteSubscriptionTargetResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionTargetResponse = Builder().apply(block).build()
    }
    override fun toString(): String =
        buildString {
            append("DeleteSubscriptionTargetResponse(")
            append(")")
        }
    /**
     * Every instance gets the class's hash code, which stays consistent with equals treating all
     * instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionTargetResponse
        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        /**
         * No fields exist to copy from x, so this builder ends up the same as one made with no
         * arguments.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionTargetResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionTargetResponse = DeleteSubscriptionTargetResponse(this)
        internal fun correctErrors(): Builder {
        	return this
        }
    }
}
