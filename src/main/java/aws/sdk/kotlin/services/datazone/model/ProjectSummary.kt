/*
 * Summarizes one project as an immutable value of eleven nullable properties, including its status
 * and any deletion errors. invoke creates a Builder, applies the caller's block and calls build,
 * whose private constructor reads each var once. Reassigning the builder afterwards leaves the
 * summary as it was.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A project in a list of projects.
 */
public class ProjectSummary private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    public val domainUnitId: kotlin.String? = builder.domainUnitId
    /**
     * Null when unset; a list here holds ProjectDeletionError values, each of which carries no
     * properties of its own.
     */
    public val failureReasons: List<ProjectDeletionError>? = builder.failureReasons
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name
    public val projectCategory: kotlin.String? = builder.projectCategory
    /**
     * ProjectStatus.fromValue wraps any string, for example "X", as SdkUnknown("X").
     */
    public val projectStatus: ProjectStatus? = builder.projectStatus
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ProjectSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var domainUnitId: kotlin.String? = null
        public var failureReasons: List<ProjectDeletionError>? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var projectCategory: kotlin.String? = null
        public var projectStatus: ProjectStatus? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProjectSummary = ProjectSummary(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
