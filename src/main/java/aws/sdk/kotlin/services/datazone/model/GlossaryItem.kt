/*
 * Represents one glossary hit from a search as an immutable object filled from a Builder in a
 * single pass. Each of the twelve properties is nullable and read straight from the builder field
 * of the same name, with no validation, so a result missing any field still builds. correctErrors
 * returns the builder as is, so no field gets a default.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A glossary found by a search.
 */
public class GlossaryItem private constructor(builder: Builder) {
    public val additionalAttributes: GlossaryItemAdditionalAttributes? = builder.additionalAttributes
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val description: kotlin.String? = builder.description
    public val domainId: kotlin.String? = builder.domainId
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name
    public val owningProjectId: kotlin.String? = builder.owningProjectId
    /**
     * GlossaryStatus has only the SdkUnknown case, so fromValue turns any status string s into
     * SdkUnknown(s).
     */
    public val status: GlossaryStatus? = builder.status
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: kotlin.String? = builder.updatedBy
    /**
     * Stores the builder's list reference itself, not a copy. Each element's fromValue also wraps
     * every string in SdkUnknown.
     */
    public val usageRestrictions: List<GlossaryUsageRestriction>? = builder.usageRestrictions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlossaryItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalAttributes: GlossaryItemAdditionalAttributes? = null
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var owningProjectId: kotlin.String? = null
        public var status: GlossaryStatus? = null
        public var updatedAt: Instant? = null
        public var updatedBy: kotlin.String? = null
        public var usageRestrictions: List<GlossaryUsageRestriction>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GlossaryItem = GlossaryItem(this)

        internal fun correctErrors(): Builder = this
    }
}
