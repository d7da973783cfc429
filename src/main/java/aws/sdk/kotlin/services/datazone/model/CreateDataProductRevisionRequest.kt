/*
 * Carries the input for creating a new revision of a data product, as eight nullable fields. A
 * caller writes CreateDataProductRevisionRequest { ... }; the companion invoke makes a Builder,
 * runs that block, and build reads each var into a read-only property of the same name. Fields the
 * block skips stay null, since nothing here checks for required values.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a revision of a data product.
 */
public class CreateDataProductRevisionRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val formsInput: List<FormInput>? = builder.formsInput
    public val glossaryTerms: List<kotlin.String>? = builder.glossaryTerms
    public val identifier: kotlin.String? = builder.identifier
    public val items: List<DataProductItem>? = builder.items
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDataProductRevisionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var formsInput: List<FormInput>? = null
        public var glossaryTerms: List<kotlin.String>? = null
        public var identifier: kotlin.String? = null
        public var items: List<DataProductItem>? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDataProductRevisionRequest = CreateDataProductRevisionRequest(this)
    }
}
