/*
 * Holds the data product revision returned after a create-revision call, with the same fourteen
 * nullable fields as the create-data-product response. Construction goes through the companion
 * invoke only: a fresh Builder, the caller's block applied to it, then build. Build hands the
 * builder to the private constructor, so each val takes the var of the same name. Since every var
 * starts at null, a property the block never sets is null in the result.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data product revision that was created.
 */
public class CreateDataProductRevisionResponse private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    public val firstRevisionCreatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.firstRevisionCreatedAt
    public val firstRevisionCreatedBy: kotlin.String? = builder.firstRevisionCreatedBy
    public val formsOutput: List<FormOutput>? = builder.formsOutput
    public val glossaryTerms: List<kotlin.String>? = builder.glossaryTerms
    public val id: kotlin.String? = builder.id
    public val items: List<DataProductItem>? = builder.items
    public val name: kotlin.String? = builder.name
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    /**
     * A plain string as set on the builder; no ordering or format is checked here.
     */
    public val revision: kotlin.String? = builder.revision
    public val status: DataProductStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDataProductRevisionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var firstRevisionCreatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var firstRevisionCreatedBy: kotlin.String? = null
        public var formsOutput: List<FormOutput>? = null
        public var glossaryTerms: List<kotlin.String>? = null
        public var id: kotlin.String? = null
        public var items: List<DataProductItem>? = null
        public var name: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null
        public var revision: kotlin.String? = null
        public var status: DataProductStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDataProductRevisionResponse = CreateDataProductRevisionResponse(this)

        /**
         * Leaves the builder exactly as it is and hands back the same instance, so it can be
         * called in a chain before build with no effect on the values.
         */
        internal fun correctErrors(): Builder = this
    }
}
