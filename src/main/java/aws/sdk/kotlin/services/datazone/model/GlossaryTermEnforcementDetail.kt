/*
 * Carries requiredGlossaryTermIds, a nullable list of strings taken unchanged from the builder.
 * correctErrors runs an empty apply block, so it only returns the builder and leaves a null list
 * null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GlossaryTermEnforcementDetail private constructor(builder: Builder) {
    public val requiredGlossaryTermIds: List<kotlin.String>? = builder.requiredGlossaryTermIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlossaryTermEnforcementDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var requiredGlossaryTermIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GlossaryTermEnforcementDetail = GlossaryTermEnforcementDetail(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
