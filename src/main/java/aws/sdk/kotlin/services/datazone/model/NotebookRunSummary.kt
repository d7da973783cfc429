/*
 * Summarizes one notebook run as a read-only snapshot of thirteen nullable properties. Callers
 * build it through invoke, which creates a Builder, applies their block to set any of the vars,
 * and calls build. The private constructor then reads each var once, so reassigning the builder
 * later leaves the built summary unchanged. No property is required, so an empty block yields a
 * summary with every value null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The summary of a notebook run.
 */
public class NotebookRunSummary private constructor(builder: Builder) {
    public val completedAt: Instant? = builder.completedAt
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val domainId: kotlin.String? = builder.domainId
    public val id: kotlin.String? = builder.id
    public val notebookId: kotlin.String? = builder.notebookId
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    public val scheduleId: kotlin.String? = builder.scheduleId
    public val startedAt: Instant? = builder.startedAt
    /**
     * NotebookRunStatus.fromValue wraps any string in SdkUnknown, so a status parsed that way from
     * "X" reads back through value as "X".
     */
    public val status: NotebookRunStatus? = builder.status
    public val triggerSource: TriggerSource? = builder.triggerSource
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: kotlin.String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotebookRunSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var completedAt: Instant? = null
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var notebookId: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null
        public var scheduleId: kotlin.String? = null
        public var startedAt: Instant? = null
        public var status: NotebookRunStatus? = null
        public var triggerSource: TriggerSource? = null
        public var updatedAt: Instant? = null
        public var updatedBy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotebookRunSummary = NotebookRunSummary(this)

        /**
         * Returns the same builder untouched, since no property here needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
