/*
 * Builds a ProjectProfileSummary that has no properties; invoke runs the caller's block on an
 * empty Builder, then build returns a new instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A project profile in a list of project profiles.
 */
public class ProjectProfileSummary private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ProjectProfileSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProjectProfileSummary = ProjectProfileSummary(this)
    }
}
