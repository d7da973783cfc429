/*
 * Builds a ProjectMember with no properties: invoke applies the block to an empty Builder, and
 * build returns a new instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A member of a project.
 */
public class ProjectMember private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ProjectMember = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProjectMember = ProjectMember(this)
    }
}
