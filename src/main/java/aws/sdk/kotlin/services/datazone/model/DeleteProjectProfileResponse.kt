/*
 * Represents the result as an object with no members. The companion invoke applies the caller's
 * block to an empty Builder and builds it, and correctErrors returns the same builder because
 * nothing needs filling.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty response to deleting a project profile.
 */
public class DeleteProjectProfileResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteProjectProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteProjectProfileResponse = DeleteProjectProfileResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
