/*
 * Carries the input for creating a glossary term: a client token, domain and glossary identifiers,
 * name, short and long descriptions, status and term relations, all nullable. The companion invoke
 * makes a Builder, applies the caller's block to it, and calls build. The private constructor
 * reads each var into a val of the same name, leaving null wherever the block set nothing.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a glossary term.
 */
public class CreateGlossaryTermRequest private constructor(builder: Builder) {
    /**
     * Stored as given; a null token is passed through and none is made here.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val glossaryIdentifier: kotlin.String? = builder.glossaryIdentifier
    public val longDescription: kotlin.String? = builder.longDescription
    public val name: kotlin.String? = builder.name
    public val shortDescription: kotlin.String? = builder.shortDescription
    public val status: GlossaryTermStatus? = builder.status
    public val termRelations: TermRelations? = builder.termRelations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGlossaryTermRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var glossaryIdentifier: kotlin.String? = null
        public var longDescription: kotlin.String? = null
        public var name: kotlin.String? = null
        public var shortDescription: kotlin.String? = null
        public var status: GlossaryTermStatus? = null
        public var termRelations: TermRelations? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateGlossaryTermRequest = CreateGlossaryTermRequest(this)
    }
}
