/*
 * Groups parameter overrides, resolved parameters and an SSM path, with both lists holding
 * EnvironmentConfigurationParameter values. Construction runs only through invoke, which applies
 * the caller's block to a new Builder and calls build(). The built object reads each builder field
 * once.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The parameters of an environment configuration.
 */
public class EnvironmentConfigurationParametersDetails private constructor(builder: Builder) {
    /** The parameter overrides. */
    public val parameterOverrides: List<EnvironmentConfigurationParameter>? = builder.parameterOverrides
    /** The resolved parameters. */
    public val resolvedParameters: List<EnvironmentConfigurationParameter>? = builder.resolvedParameters
    /** The SSM path. */
    public val ssmPath: kotlin.String? = builder.ssmPath

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentConfigurationParametersDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The built object keeps this same list instance rather than a copy, and null stays
         * distinct from an empty list.
         */
        public var parameterOverrides: List<EnvironmentConfigurationParameter>? = null
        public var resolvedParameters: List<EnvironmentConfigurationParameter>? = null
        public var ssmPath: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnvironmentConfigurationParametersDetails = EnvironmentConfigurationParametersDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
