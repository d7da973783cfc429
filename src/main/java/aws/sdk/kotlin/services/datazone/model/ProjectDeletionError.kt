/*
 * Builds a ProjectDeletionError that holds no properties; invoke runs the given block on an empty
 * Builder, and build returns a new instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error reported when a project was deleted.
 */
public class ProjectDeletionError private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ProjectDeletionError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProjectDeletionError = ProjectDeletionError(this)
    }
}
