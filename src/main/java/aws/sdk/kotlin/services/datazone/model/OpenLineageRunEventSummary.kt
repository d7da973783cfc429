/*
 * Summarizes one OpenLineage run event: its event type, the job, the inputs and outputs as
 * NameIdentifier lists, and the run id. All are nullable and set through the Builder that invoke
 * fills and builds.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of an OpenLineage run event.
 */
public class OpenLineageRunEventSummary private constructor(builder: Builder) {
    /**
     * OpenLineageRunState.fromValue wraps every string as SdkUnknown, so the raw state text is
     * kept in value.
     */
    public val eventType: OpenLineageRunState? = builder.eventType
    public val inputs: List<NameIdentifier>? = builder.inputs
    public val job: NameIdentifier? = builder.job
    public val outputs: List<NameIdentifier>? = builder.outputs
    public val runId: kotlin.String? = builder.runId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OpenLineageRunEventSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var eventType: OpenLineageRunState? = null
        public var inputs: List<NameIdentifier>? = null
        public var job: NameIdentifier? = null
        public var outputs: List<NameIdentifier>? = null
        public var runId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OpenLineageRunEventSummary = OpenLineageRunEventSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
