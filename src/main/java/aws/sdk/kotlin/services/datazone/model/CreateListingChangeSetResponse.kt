/*
 * Carries the listing ID, revision and status a change set reports, each nullable. The companion
 * invoke runs a configuration block on a new Builder, and build then copies the three values into
 * read-only properties.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The listing that a change set touched.
 */
public class CreateListingChangeSetResponse private constructor(builder: Builder) {
    public val listingId: kotlin.String? = builder.listingId
    public val listingRevision: kotlin.String? = builder.listingRevision
    public val status: ListingStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateListingChangeSetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var listingId: kotlin.String? = null
        public var listingRevision: kotlin.String? = null
        public var status: ListingStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateListingChangeSetResponse = CreateListingChangeSetResponse(this)

        /**
         * Returns the same builder with nothing changed, so any field left unset stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
