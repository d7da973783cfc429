/*
 * Stands for the contentless reply to deleting a subscription request. Callers create one with the
 * companion invoke, whose block configures a new Builder before build wraps it. The Builder has no
 * properties to set, so equality, hash and text form are the same for every instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteSubscriptionRequestResponse private constructor(builder: Builder) {
    companion object {
        /**
         * Because the function is inline and the Builder constructor and build are PublishedApi,
         * callers can reach them here even though both are internal.
         */
        inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionRequestResponse = Builder().apply(block).build()
    }
    override fun toString(): String =
        buildString {
            append("DeleteSubscriptionRequestResponse(")
            append(")")
        }
    override fun hashCode(): Int = this::class.hashCode()
    /**
     * Checks identity first, then rejects null or a different class; any remaining object is
     * equal, since the class has no state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionRequestResponse
        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionRequestResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionRequestResponse = DeleteSubscriptionRequestResponse(this)
        internal fun correctErrors(): Builder {
        	return this
        }
    }
}
