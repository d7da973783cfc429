package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder; both fields may be null, since build applies no checks.
 */
public class PostLineageEventResponse private constructor(builder: Builder) {
    /**
     * The ID of the domain in which you want to post a lineage event.
     */
    public val domainId: kotlin.String? = builder.domainId

    /**
     * The ID of the lineage event that you want to post.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.datazone.model.PostLineageEventResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.PostLineageEventResponse = aws.sdk.kotlin.services.datazone.model.PostLineageEventResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PostLineageEventResponse(")
        append("domainId=$domainId,")
        append("id=$id")
        append(")")
    }

    /**
     * A null field adds 0, so domainId=null and id="a" hash to 31*0 + 97 = 97. Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = domainId?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PostLineageEventResponse

        if (domainId != other.domainId) return false
        if (id != other.id) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.datazone.model.PostLineageEventResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.PostLineageEventResponse = aws.sdk.kotlin.services.datazone.model.PostLineageEventResponse.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the domain in which you want to post a lineage event.
         */
        public var domainId: kotlin.String? = null

        /**
         * The ID of the lineage event that you want to post.
         */
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.PostLineageEventResponse) : this() {
            this.domainId = x.domainId
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.PostLineageEventResponse = PostLineageEventResponse(this)

        // Returns the builder unchanged, so unset fields stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
