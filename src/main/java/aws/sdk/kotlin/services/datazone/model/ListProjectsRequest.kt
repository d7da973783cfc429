/*
 * Immutable request for listing projects. It holds seven optional filter and paging values, all
 * nullable, which are read once from a Builder at construction. Instances come from the companion
 * invoke DSL or from copy; both fill a Builder and call build. copy seeds its builder from the
 * current instance, so unchanged fields carry over. equals and hashCode use all seven fields,
 * while toString masks name.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProjectsRequest private constructor(builder: Builder) {
    /**
     * domain identifier
     */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /**
     * group identifier
     */
    public val groupIdentifier: kotlin.String? = builder.groupIdentifier
    /**
     * The maximum number of results to return in a single call.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * project name
     */
    public val name: kotlin.String? = builder.name
    /**
     * Pagination token for fetching the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * project category
     */
    public val projectCategory: kotlin.String? = builder.projectCategory
    /**
     * user identifier
     */
    public val userIdentifier: kotlin.String? = builder.userIdentifier

    public companion object {
        /**
         * Lets callers write ListProjectsRequest { ... }, and any field not set in the block stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.ListProjectsRequest = Builder().apply(block).build() // dsl entrypoint
    }

    override fun toString(): kotlin.String = buildString {
        append("ListProjectsRequest(")
        append("domainIdentifier=$domainIdentifier,")
        append("groupIdentifier=$groupIdentifier,")
        append("maxResults=$maxResults,")
        // name is hidden in string output, yet it still takes part in equals and hashCode.
        append("name=*** Sensitive Data Redacted ***,")
        append("nextToken=$nextToken,")
        append("projectCategory=$projectCategory,")
        append("userIdentifier=$userIdentifier)")
    }

    /**
     * Folds each field with a multiplier of 31, and a null field adds 0. maxResults adds its own
     * Int value, so a null maxResults and a maxResults of 0 give the same hash, but equals still
     * tells them apart.
     */
    override fun hashCode(): kotlin.Int {
        var result = domainIdentifier?.hashCode() ?: 0
        result = 31 * result + (groupIdentifier?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (projectCategory?.hashCode() ?: 0)
        result = 31 * result + (userIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another ListProjectsRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.datazone.model.ListProjectsRequest

        if (domainIdentifier != other.domainIdentifier) return false
        if (groupIdentifier != other.groupIdentifier) return false
        if (maxResults != other.maxResults) return false
        if (name != other.name) return false
        if (nextToken != other.nextToken) return false
        if (projectCategory != other.projectCategory) return false
        if (userIdentifier != other.userIdentifier) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one. A block
     * such as { nextToken = "t" } changes only that field.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.ListProjectsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * domain identifier
         */
        public var domainIdentifier: kotlin.String? = null
        /**
         * group identifier
         */
        public var groupIdentifier: kotlin.String? = null
        /**
         * The maximum number of results to return in a single call.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * project name
         */
        public var name: kotlin.String? = null
        /**
         * Pagination token for fetching the next set of results.
         */
        public var nextToken: kotlin.String? = null
        /**
         * project category
         */
        public var projectCategory: kotlin.String? = null
        /**
         * user identifier
         */
        public var userIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.ListProjectsRequest) : this() {
            this.domainIdentifier = x.domainIdentifier
            this.groupIdentifier = x.groupIdentifier
            this.maxResults = x.maxResults
            this.name = x.name
            this.nextToken = x.nextToken
            this.projectCategory = x.projectCategory
            this.userIdentifier = x.userIdentifier
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.ListProjectsRequest = ListProjectsRequest(this)

        // Applies no changes to any field and returns the same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
