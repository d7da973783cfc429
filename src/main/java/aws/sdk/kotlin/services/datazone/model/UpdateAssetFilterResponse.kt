/*
 * Models the UpdateAssetFilter response as eleven nullable values describing the filter. They
 * include its configuration, the effective column names and row filter, a status, an error message
 * and a createdAt Instant. The private constructor copies each builder field once, and invoke is
 * the only public path that creates a Builder and builds. correctErrors leaves the builder as it
 * is, so any value left unset stays null in the result.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The response of UpdateAssetFilter.
 */
public class UpdateAssetFilterResponse private constructor(builder: Builder) {
    /** The asset ID. */
    public val assetId: kotlin.String? = builder.assetId
    /** The configuration. */
    public val configuration: AssetFilterConfiguration? = builder.configuration
    /** When the filter was created. */
    public val createdAt: Instant? = builder.createdAt
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** The domain ID. */
    public val domainId: kotlin.String? = builder.domainId
    /** The columns the filter keeps. */
    public val effectiveColumnNames: List<kotlin.String>? = builder.effectiveColumnNames
    /** The row filter in effect. */
    public val effectiveRowFilter: kotlin.String? = builder.effectiveRowFilter
    /** The error message. */
    public val errorMessage: kotlin.String? = builder.errorMessage
    /** The filter ID. */
    public val id: kotlin.String? = builder.id
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The status. */
    public val status: FilterStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAssetFilterResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assetId: kotlin.String? = null
        public var configuration: AssetFilterConfiguration? = null
        public var createdAt: Instant? = null
        public var description: kotlin.String? = null
        public var domainId: kotlin.String? = null
        /**
         * Stored as given: build passes this same List reference into the response, and null stays
         * null rather than becoming an empty list.
         */
        public var effectiveColumnNames: List<kotlin.String>? = null
        public var effectiveRowFilter: kotlin.String? = null
        public var errorMessage: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var status: FilterStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAssetFilterResponse = UpdateAssetFilterResponse(this)

        /**
         * Returns this builder with no change; nothing here fills in missing values before build.
         */
        internal fun correctErrors(): Builder = this
    }
}
