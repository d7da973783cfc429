/*
 * Models the field-free reply to deleting a listing. Callers get an instance through the companion
 * invoke, which runs a configuration block on a new Builder and then builds it. Because no state
 * exists, every instance prints, hashes and compares the same.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteListingResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.datazone.model.DeleteListingResponse = Builder().apply(block).build()
    }
    override fun toString(): String =
        buildString {
            append("DeleteListingResponse(")
            append(")")
        }
    /**
     * Hashes on the class alone, so all instances share one hash code, which agrees with equals
     * below returning true for any two instances.
     */
    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as aws.sdk.kotlin.services.datazone.model.DeleteListingResponse
        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.DeleteListingResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.DeleteListingResponse = DeleteListingResponse(this)
        /**
         * There is no field to repair, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
        	return this
        }
    }
}
