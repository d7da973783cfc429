/*
 * Carries the input for creating a form type: domain, description, model, name, owning project and
 * status, each nullable. The companion invoke creates a Builder, runs the caller's block, and
 * calls build, which reads each var into a read-only property. A var the block never assigns stays
 * null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of CreateFormType.
 */
public class CreateFormTypeRequest private constructor(builder: Builder) {
    /** The domain of the form type. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The model. */
    public val model: Model? = builder.model
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The owning project. */
    public val owningProjectIdentifier: kotlin.String? = builder.owningProjectIdentifier
    /** The status. */
    public val status: FormTypeStatus? = builder.status

    public companion object {
        /**
         * For example, CreateFormTypeRequest { name = "f" } yields name "f" and null for the other
         * five properties.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFormTypeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var description: kotlin.String? = null
        public var model: Model? = null
        public var name: kotlin.String? = null
        public var owningProjectIdentifier: kotlin.String? = null
        public var status: FormTypeStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateFormTypeRequest = CreateFormTypeRequest(this)
    }
}
