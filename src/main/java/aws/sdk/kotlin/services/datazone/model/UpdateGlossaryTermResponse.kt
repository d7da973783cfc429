/*
 * Carries the updated glossary term as nine nullable read-only properties taken from a Builder at
 * construction. The companion invoke creates a Builder, runs the caller's block on it and calls
 * build, which passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The glossary term after the update.
 */
public class UpdateGlossaryTermResponse private constructor(builder: Builder) {
    public val domainId: kotlin.String? = builder.domainId
    public val glossaryId: kotlin.String? = builder.glossaryId
    public val id: kotlin.String? = builder.id
    public val longDescription: kotlin.String? = builder.longDescription
    public val name: kotlin.String? = builder.name
    public val shortDescription: kotlin.String? = builder.shortDescription
    public val status: GlossaryTermStatus? = builder.status
    public val termRelations: TermRelations? = builder.termRelations
    /**
     * A null usageRestrictions means the Builder never set it, which is a different state from an
     * empty list, so callers need to handle both.
     */
    public val usageRestrictions: List<GlossaryUsageRestriction>? = builder.usageRestrictions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGlossaryTermResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainId: kotlin.String? = null
        public var glossaryId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var longDescription: kotlin.String? = null
        public var name: kotlin.String? = null
        public var shortDescription: kotlin.String? = null
        public var status: GlossaryTermStatus? = null
        public var termRelations: TermRelations? = null
        public var usageRestrictions: List<GlossaryUsageRestriction>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateGlossaryTermResponse = UpdateGlossaryTermResponse(this)

        /**
         * Returns the same Builder with no field changed, so every null stays in place, and build
         * still succeeds because no property here is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
