/*
 * Carries the input for linking governed glossary terms to an entity: domain and entity
 * identifiers, a GovernedEntityType and a list of term strings, all optional and read from the
 * builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Associates governed glossary terms with an entity.
 */
public class AssociateGovernedTermsRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val entityIdentifier: kotlin.String? = builder.entityIdentifier
    public val entityType: GovernedEntityType? = builder.entityType
    /**
     * Null and empty lists are both accepted as given, and the class neither checks for duplicates
     * nor removes them.
     */
    public val governedGlossaryTerms: List<kotlin.String>? = builder.governedGlossaryTerms

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateGovernedTermsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var entityIdentifier: kotlin.String? = null
        public var entityType: GovernedEntityType? = null
        public var governedGlossaryTerms: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociateGovernedTermsRequest = AssociateGovernedTermsRequest(this)
    }
}
