/*
 * Carries the match rationale list for a glossary term search hit. The DSL block sets the builder,
 * and build() passes it to the private constructor. correctErrors changes nothing, so a missing
 * list stays null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Additional details of a glossary term item.
 */
public class GlossaryTermItemAdditionalAttributes private constructor(builder: Builder) {
    public val matchRationale: List<MatchRationaleItem>? = builder.matchRationale

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GlossaryTermItemAdditionalAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var matchRationale: List<MatchRationaleItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GlossaryTermItemAdditionalAttributes = GlossaryTermItemAdditionalAttributes(this)

        internal fun correctErrors(): Builder = this
    }
}
