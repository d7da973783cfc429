/*
 * Describes one text match in a search result: the matched attribute, its text and the offsets of
 * the matches. All three are optional and are taken from the Builder at build time.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A text match of a search result.
 */
public class TextMatchItem private constructor(builder: Builder) {
    public val attribute: kotlin.String? = builder.attribute
    /**
     * The list is kept by reference, not copied, so changes made later to a mutable list passed in
     * show here too.
     */
    public val matchOffsets: List<MatchOffset>? = builder.matchOffsets
    public val text: kotlin.String? = builder.text

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TextMatchItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attribute: kotlin.String? = null
        public var matchOffsets: List<MatchOffset>? = null
        public var text: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TextMatchItem = TextMatchItem(this)

        internal fun correctErrors(): Builder = this
    }
}
