/*
 * Holds the projects a rule applies to: a required selection mode and an optional list of specific
 * projects as strings.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProjectsForRule private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when selectionMode is null,
     * so build fails on an unset mode.
     */
    public val selectionMode: RuleScopeSelectionMode = requireNotNull(builder.selectionMode) { "A non-null value must be provided for selectionMode" }
    public val specificProjects: List<kotlin.String>? = builder.specificProjects

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ProjectsForRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var selectionMode: RuleScopeSelectionMode? = null
        public var specificProjects: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProjectsForRule = ProjectsForRule(this)

        internal fun correctErrors(): Builder = apply {
            // Fills an unset mode with SdkUnknown("no value provided"), which lets a later build
            // pass the null check.
            if (selectionMode == null) selectionMode = RuleScopeSelectionMode.SdkUnknown("no value provided")
        }
    }
}
