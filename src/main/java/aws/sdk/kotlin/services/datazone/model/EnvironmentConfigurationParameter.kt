/*
 * Holds one environment configuration parameter as an immutable object. The companion invoke makes
 * a Builder, runs the caller's block on it, and build() passes that builder to the private
 * constructor. The constructor reads each field once, so later changes to the builder never reach
 * the built object.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A parameter of an environment configuration.
 */
public class EnvironmentConfigurationParameter private constructor(builder: Builder) {
    /** Whether the parameter is editable. */
    public val isEditable: kotlin.Boolean? = builder.isEditable
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The value. */
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentConfigurationParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isEditable: kotlin.Boolean? = null
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnvironmentConfigurationParameter = EnvironmentConfigurationParameter(this)

        /**
         * Leaves every field as set, since all three may be null.
         */
        internal fun correctErrors(): Builder = this
    }
}
