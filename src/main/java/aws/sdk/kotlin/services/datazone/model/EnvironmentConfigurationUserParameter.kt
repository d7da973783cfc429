/*
 * Describes the user parameters of one environment configuration: its name, environment ID, a list
 * of EnvironmentParameter values and a resolved account. The block given to invoke sets the
 * values, and the private constructor reads them once through build(). Every field is optional,
 * and correctErrors leaves the builder unchanged.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The user parameters of one environment configuration of a project.
 */
public class EnvironmentConfigurationUserParameter private constructor(builder: Builder) {
    public val environmentConfigurationName: kotlin.String? = builder.environmentConfigurationName
    public val environmentId: kotlin.String? = builder.environmentId
    public val environmentParameters: List<EnvironmentParameter>? = builder.environmentParameters
    /**
     * Null when unset; in this code an EnvironmentResolvedAccount carries no fields of its own.
     */
    public val environmentResolvedAccount: EnvironmentResolvedAccount? = builder.environmentResolvedAccount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentConfigurationUserParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var environmentConfigurationName: kotlin.String? = null
        public var environmentId: kotlin.String? = null
        public var environmentParameters: List<EnvironmentParameter>? = null
        public var environmentResolvedAccount: EnvironmentResolvedAccount? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnvironmentConfigurationUserParameter = EnvironmentConfigurationUserParameter(this)

        internal fun correctErrors(): Builder = this
    }
}
