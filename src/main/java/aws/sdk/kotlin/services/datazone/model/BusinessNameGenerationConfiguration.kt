/*
 * Carries a single optional flag, set on a Builder inside the invoke block and read into an
 * immutable property when build runs.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether business names are generated.
 */
public class BusinessNameGenerationConfiguration private constructor(builder: Builder) {
    /**
     * Three states: null when unset, otherwise true or false.
     */
    public val enabled: kotlin.Boolean? = builder.enabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BusinessNameGenerationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BusinessNameGenerationConfiguration = BusinessNameGenerationConfiguration(this)

        /**
         * Leaves enabled as it is; null is not replaced by a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
