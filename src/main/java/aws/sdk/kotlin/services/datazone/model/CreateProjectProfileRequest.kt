/*
 * Gathers the inputs for creating a project profile: a domain and domain unit, a name, description
 * and status, environment configurations and resource-tag settings. A caller passes a block to the
 * companion invoke, which runs it against a fresh Builder. Build then copies every builder
 * property into a matching read-only property, so later assignments to the builder do not reach a
 * request already built. Properties never assigned stay null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to create a project profile.
 */
public class CreateProjectProfileRequest private constructor(builder: Builder) {
    public val allowCustomProjectResourceTags: kotlin.Boolean? = builder.allowCustomProjectResourceTags
    public val description: kotlin.String? = builder.description
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val domainUnitIdentifier: kotlin.String? = builder.domainUnitIdentifier
    public val environmentConfigurations: List<EnvironmentConfiguration>? = builder.environmentConfigurations
    public val name: kotlin.String? = builder.name
    public val projectResourceTags: List<ResourceTagParameter>? = builder.projectResourceTags
    public val projectResourceTagsDescription: kotlin.String? = builder.projectResourceTagsDescription
    public val status: Status? = builder.status

    public companion object {
        /**
         * For example, invoking with a block that sets only name to "p1" yields a request whose
         * name is "p1" and whose other eight properties are null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateProjectProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowCustomProjectResourceTags: kotlin.Boolean? = null
        public var description: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var domainUnitIdentifier: kotlin.String? = null
        public var environmentConfigurations: List<EnvironmentConfiguration>? = null
        public var name: kotlin.String? = null
        public var projectResourceTags: List<ResourceTagParameter>? = null
        public var projectResourceTagsDescription: kotlin.String? = null
        public var status: Status? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateProjectProfileRequest = CreateProjectProfileRequest(this)
    }
}
