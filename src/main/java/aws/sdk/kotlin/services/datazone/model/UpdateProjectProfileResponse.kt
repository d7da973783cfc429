package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response to updating a project profile.
 */
public class UpdateProjectProfileResponse private constructor(builder: Builder) {
    /**
     * With no fields, the block has nothing to set, and every build returns a fresh, empty object.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateProjectProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateProjectProfileResponse = UpdateProjectProfileResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
