/*
 * Represents the empty reply to untagging a resource. An instance comes from the companion invoke,
 * which runs the caller's block on a new Builder and calls build. With no fields, equality,
 * hashing and the printed form depend only on the class.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

class UntagResourceResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.datazone.model.UntagResourceResponse = Builder().apply(block).build()
    }
    override fun toString(): String =
        buildString {
            append("UntagResourceResponse(")
            append(")")
        }
    /**
     * The hash is taken from the class, so every instance hashes alike, matching equals.
     */
    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as aws.sdk.kotlin.services.datazone.model.UntagResourceResponse
        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        /**
         * The copy constructor copies nothing, so the resulting builder is the same as one from
         * the no-argument constructor.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.UntagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.UntagResourceResponse = UntagResourceResponse(this)
        internal fun correctErrors(): Builder {
        	return this
        }
    }
}
