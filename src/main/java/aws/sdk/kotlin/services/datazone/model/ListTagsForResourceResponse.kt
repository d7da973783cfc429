/*
 * Holds a string-to-string map of tags. It is built through the companion invoke, whose block
 * fills a Builder before build reads the map reference into the response.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        /**
         * The empty apply block returns this builder as is, so a null map stays null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
