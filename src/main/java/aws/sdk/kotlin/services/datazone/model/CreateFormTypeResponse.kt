/*
 * Holds the form type returned after a create call: description, domain, name, origin domain and
 * project, owning project and revision, all nullable. The companion invoke is the way in: it makes
 * a Builder, applies the caller's block, and build passes the builder to the private constructor.
 * That constructor reads each of the seven vars into a val.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of CreateFormType.
 */
public class CreateFormTypeResponse private constructor(builder: Builder) {
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The domain ID. */
    public val domainId: kotlin.String? = builder.domainId
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The origin domain ID. */
    public val originDomainId: kotlin.String? = builder.originDomainId
    /** The origin project ID. */
    public val originProjectId: kotlin.String? = builder.originProjectId
    /** The owning project ID. */
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    /** The revision. */
    public val revision: kotlin.String? = builder.revision

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFormTypeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var originDomainId: kotlin.String? = null
        public var originProjectId: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null
        public var revision: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateFormTypeResponse = CreateFormTypeResponse(this)

        /**
         * Returns the same builder with its seven vars unchanged, so a build after it gives the
         * same values as a build before it.
         */
        internal fun correctErrors(): Builder = this
    }
}
