/*
 * Immutable response for a project listing. It holds an optional list of ProjectSummary items and
 * an optional nextToken, both taken from a Builder at construction. It is built like the request,
 * through the companion invoke DSL or through copy, which seeds a Builder from this instance. Per
 * the request's own field comment, a returned token goes into ListProjectsRequest.nextToken to
 * fetch the next set of results.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProjectsResponse private constructor(builder: Builder) {
    /**
     * items
     */
    public val items: List<ProjectSummary>? = builder.items
    /**
     * next token
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.ListProjectsResponse = Builder().apply(block).build() // dsl entrypoint
    }

    override fun toString(): kotlin.String = buildString {
        append("ListProjectsResponse(")
        append("items=$items,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the list's content-based hash, so responses with equal items in the same order and
        // equal tokens hash alike.
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.datazone.model.ListProjectsResponse

        // List equality compares elements pairwise in order, using ProjectSummary's own equals.
        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.ListProjectsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * items
         */
        public var items: List<ProjectSummary>? = null
        /**
         * next token
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.ListProjectsResponse) : this() {
            // Takes the same list reference, so a copy keeps this list unless its block assigns a
            // new one.
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.ListProjectsResponse = ListProjectsResponse(this)

        // Applies no changes to any field and returns the same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
