/*
 * Holds the state of one job run as returned to a caller, with twelve nullable fields. These
 * include start and end times, an error and a status, and they are set on a Builder and copied
 * into read-only properties when build() runs. The companion invoke applies the caller's block to
 * a new Builder and then calls build(). No field is checked or defaulted along the way.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetJobRunResponse private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val details: JobRunDetails? = builder.details
    public val domainId: kotlin.String? = builder.domainId
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    /**
     * Kept separate from status. Nothing here ties the two together, so a built object may carry
     * an error with any status, or with none.
     */
    public val error: JobRunError? = builder.error
    public val id: kotlin.String? = builder.id
    public val jobId: kotlin.String? = builder.jobId
    public val jobType: JobType? = builder.jobType
    public val runMode: JobRunMode? = builder.runMode
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime
    public val status: JobRunStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetJobRunResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: kotlin.String? = null
        public var details: JobRunDetails? = null
        public var domainId: kotlin.String? = null
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var error: JobRunError? = null
        public var id: kotlin.String? = null
        public var jobId: kotlin.String? = null
        public var jobType: JobType? = null
        public var runMode: JobRunMode? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: JobRunStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetJobRunResponse = GetJobRunResponse(this)

        /**
         * The apply block is empty, so the builder is returned as it is.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
