/*
 * Defines a value type with no properties. Its Builder has nothing to set, and build hands it to a
 * constructor that reads nothing, so each instance carries no data.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A revision of a listing.
 */
public class ListingRevision private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListingRevision = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListingRevision = ListingRevision(this)
    }
}
