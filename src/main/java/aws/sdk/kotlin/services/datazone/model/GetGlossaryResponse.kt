/*
 * Describes a glossary as returned to a caller, with eleven nullable fields. They are set on a
 * Builder and fixed into read-only properties when build() runs the private constructor. The
 * companion invoke runs the block on a new Builder and then calls build(), and no step validates
 * or defaults a value. The usageRestrictions list reference is stored as given, not copied.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The glossary that was asked for.
 */
public class GetGlossaryResponse private constructor(builder: Builder) {
    /**
     * Each property reads its builder var once, during construction, so builder edits made
     * afterwards leave this object unchanged.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    public val status: GlossaryStatus? = builder.status
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    public val updatedBy: kotlin.String? = builder.updatedBy
    public val usageRestrictions: List<GlossaryUsageRestriction>? = builder.usageRestrictions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetGlossaryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null
        public var status: GlossaryStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var updatedBy: kotlin.String? = null
        public var usageRestrictions: List<GlossaryUsageRestriction>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetGlossaryResponse = GetGlossaryResponse(this)

        /**
         * Returns this builder untouched, since there are no required fields to fill in before
         * build().
         */
        internal fun correctErrors(): Builder = this
    }
}
