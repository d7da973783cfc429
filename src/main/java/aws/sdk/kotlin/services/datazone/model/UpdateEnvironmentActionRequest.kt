/*
 * Models the UpdateEnvironmentAction request in six nullable values: the domain, environment and
 * action identifiers plus a new name, description and ActionParameters. The private constructor
 * copies each from the Builder once, so the fields cannot be reassigned afterwards. The companion
 * invoke creates the Builder, applies the caller's block and builds. Nothing checks that the
 * identifiers are set, and this Builder has no correctErrors step.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateEnvironmentAction.
 */
public class UpdateEnvironmentActionRequest private constructor(builder: Builder) {
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The environment identifier. */
    public val environmentIdentifier: kotlin.String? = builder.environmentIdentifier
    /** The identifier. */
    public val identifier: kotlin.String? = builder.identifier
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The parameters. */
    public val parameters: ActionParameters? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEnvironmentActionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var environmentIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var name: kotlin.String? = null
        public var parameters: ActionParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateEnvironmentActionRequest = UpdateEnvironmentActionRequest(this)
    }
}
