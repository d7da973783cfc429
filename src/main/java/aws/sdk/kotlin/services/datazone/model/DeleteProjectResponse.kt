/*
 * Carries the reply to deleting a project, which holds no data. Construction goes through the
 * companion invoke, which builds from a fresh Builder after the caller's block runs. Equality,
 * hashing and printing depend only on the class, never on content.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteProjectResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.datazone.model.DeleteProjectResponse = Builder().apply(block).build()
    }
    override fun toString(): String =
        buildString {
            // Together with the closing parenthesis below, this always prints
            // "DeleteProjectResponse()", because there are no fields to list between them.
            append("DeleteProjectResponse(")
            append(")")
        }
    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as aws.sdk.kotlin.services.datazone.model.DeleteProjectResponse
        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.DeleteProjectResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.DeleteProjectResponse = DeleteProjectResponse(this)
        /**
         * The builder is returned as is, since it has no values that could need correcting.
         */
        internal fun correctErrors(): Builder {
        	return this
        }
    }
}
