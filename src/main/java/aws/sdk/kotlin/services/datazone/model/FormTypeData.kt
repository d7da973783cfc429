/*
 * Describes a form type: creation time and creator, description, domain, imports, model, name,
 * origin and owning identifiers, revision and status. All twelve fields are nullable and are set
 * through the block passed to invoke. build() gives the Builder to the private constructor, which
 * reads each field once, so the object does not change afterward.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The details of a form type.
 */
public class FormTypeData private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    /**
     * Holds the same list instance the builder held when build() ran.
     */
    public val imports: List<Import>? = builder.imports
    public val model: Model? = builder.model
    public val name: kotlin.String? = builder.name
    public val originDomainId: kotlin.String? = builder.originDomainId
    public val originProjectId: kotlin.String? = builder.originProjectId
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    public val revision: kotlin.String? = builder.revision
    /**
     * In this code, FormTypeStatus has only SdkUnknown, so any status string arrives wrapped there
     * and is read through value.
     */
    public val status: FormTypeStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FormTypeData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var imports: List<Import>? = null
        public var model: Model? = null
        public var name: kotlin.String? = null
        public var originDomainId: kotlin.String? = null
        public var originProjectId: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null
        public var revision: kotlin.String? = null
        public var status: FormTypeStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FormTypeData = FormTypeData(this)

        internal fun correctErrors(): Builder = this
    }
}
