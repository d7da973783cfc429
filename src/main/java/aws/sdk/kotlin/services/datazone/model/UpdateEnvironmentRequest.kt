/*
 * Models the UpdateEnvironment request in eight nullable values: a blueprint version, a
 * description, the domain and environment identifiers, an environment configuration name, glossary
 * terms, a name and EnvironmentParameter user parameters. The private constructor reads each value
 * from the Builder once, so no field can be reassigned afterwards. The companion invoke creates
 * the Builder, runs the caller's block and builds. This Builder has no correctErrors step and
 * checks no value.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateEnvironment.
 */
public class UpdateEnvironmentRequest private constructor(builder: Builder) {
    /** The blueprint version. */
    public val blueprintVersion: kotlin.String? = builder.blueprintVersion
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The environment configuration name. */
    public val environmentConfigurationName: kotlin.String? = builder.environmentConfigurationName
    /** The glossary terms. */
    public val glossaryTerms: List<kotlin.String>? = builder.glossaryTerms
    /** The identifier. */
    public val identifier: kotlin.String? = builder.identifier
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The user parameters. */
    public val userParameters: List<EnvironmentParameter>? = builder.userParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEnvironmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var blueprintVersion: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var environmentConfigurationName: kotlin.String? = null
        /**
         * Passed on as the same List reference, so null and an empty list stay distinct;
         * userParameters is handled the same way.
         */
        public var glossaryTerms: List<kotlin.String>? = null
        public var identifier: kotlin.String? = null
        public var name: kotlin.String? = null
        public var userParameters: List<EnvironmentParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateEnvironmentRequest = UpdateEnvironmentRequest(this)
    }
}
