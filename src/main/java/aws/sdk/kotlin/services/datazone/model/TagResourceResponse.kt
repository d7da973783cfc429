/*
 * Models the data-free reply to tagging a resource. The companion invoke applies a configuration
 * block to a fresh Builder, then builds. Because neither the response nor its Builder holds state,
 * all instances are equal and print the same text.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

class TagResourceResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.datazone.model.TagResourceResponse = Builder().apply(block).build()
    }
    /**
     * The output is always "TagResourceResponse()", since there are no fields to list.
     */
    override fun toString(): String =
        buildString {
            append("TagResourceResponse(")
            append(")")
        }
    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as aws.sdk.kotlin.services.datazone.model.TagResourceResponse
        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.TagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.TagResourceResponse = TagResourceResponse(this)
        /**
         * There are no values to correct, so the same builder is returned.
         */
        internal fun correctErrors(): Builder {
        	return this
        }
    }
}
