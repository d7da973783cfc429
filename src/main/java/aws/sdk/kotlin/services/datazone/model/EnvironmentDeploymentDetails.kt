/*
 * Reports how the environments of a project deployed, as an overall status plus failure reasons.
 * The block passed to invoke fills a Builder, and build() turns it into this read-only object.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The deployment details of the environments of a project.
 */
public class EnvironmentDeploymentDetails private constructor(builder: Builder) {
    /**
     * Maps each string key to its list of EnvironmentError values; null means no map was set,
     * which differs from an empty map.
     */
    public val environmentFailureReasons: Map<kotlin.String, List<EnvironmentError>>? = builder.environmentFailureReasons
    public val overallDeploymentStatus: OverallDeploymentStatus? = builder.overallDeploymentStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentDeploymentDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var environmentFailureReasons: Map<kotlin.String, List<EnvironmentError>>? = null
        public var overallDeploymentStatus: OverallDeploymentStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnvironmentDeploymentDetails = EnvironmentDeploymentDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
