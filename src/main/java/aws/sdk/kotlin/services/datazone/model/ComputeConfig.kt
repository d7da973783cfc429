/*
 * Holds two optional strings, environment version and instance type, built through invoke; the
 * private constructor reads each Builder var into a val.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The compute configuration of a notebook run.
 */
public class ComputeConfig private constructor(builder: Builder) {
    /** The environment version. */
    public val environmentVersion: kotlin.String? = builder.environmentVersion
    /** The instance type. */
    public val instanceType: kotlin.String? = builder.instanceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var environmentVersion: kotlin.String? = null
        /**
         * Stored as a plain string; no value is validated here.
         */
        public var instanceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComputeConfig = ComputeConfig(this)

        /**
         * Returns this untouched, so unset fields stay null after correction.
         */
        internal fun correctErrors(): Builder = this
    }
}
