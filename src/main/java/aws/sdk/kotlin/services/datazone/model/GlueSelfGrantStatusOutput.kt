/*
 * Holds a nullable list of SelfGrantStatusDetail entries for Glue. The builder's list is stored as
 * is and nothing is checked. correctErrors returns the builder unchanged, so a missing list stays
 * null instead of becoming empty.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Glue self-grant status.
 */
public class GlueSelfGrantStatusOutput private constructor(builder: Builder) {
    /** The self-grant status details. */
    public val selfGrantStatusDetails: List<SelfGrantStatusDetail>? = builder.selfGrantStatusDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlueSelfGrantStatusOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var selfGrantStatusDetails: List<SelfGrantStatusDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GlueSelfGrantStatusOutput = GlueSelfGrantStatusOutput(this)

        internal fun correctErrors(): Builder = this
    }
}
