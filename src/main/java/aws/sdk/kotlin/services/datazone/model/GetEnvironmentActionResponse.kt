/*
 * Holds one environment action as returned, with its IDs, name, description and ActionParameters.
 * The caller sets fields in the block given to invoke, and build() makes the read-only object. No
 * field is required, and correctErrors returns the builder as it is.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetEnvironmentAction: the environment action.
 */
public class GetEnvironmentActionResponse private constructor(builder: Builder) {
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The domain ID. */
    public val domainId: kotlin.String? = builder.domainId
    /** The environment ID. */
    public val environmentId: kotlin.String? = builder.environmentId
    /** The ID. */
    public val id: kotlin.String? = builder.id
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The parameters. */
    public val parameters: ActionParameters? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEnvironmentActionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var environmentId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        /**
         * Keeps the same ActionParameters instance the builder held when build() ran.
         */
        public var parameters: ActionParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEnvironmentActionResponse = GetEnvironmentActionResponse(this)

        /**
         * Returns this unchanged, so unset fields reach the built response as null.
         */
        internal fun correctErrors(): Builder = this
    }
}
