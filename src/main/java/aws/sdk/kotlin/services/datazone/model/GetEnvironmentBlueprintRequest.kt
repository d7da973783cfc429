/*
 * Carries the two identifiers for fetching one environment blueprint. A caller fills a Builder
 * inside a block, and build() copies each builder value into a read-only property. Both values may
 * stay null, because nothing here checks them.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetEnvironmentBlueprint.
 */
public class GetEnvironmentBlueprintRequest private constructor(builder: Builder) {
    /** The domain identifier. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The identifier. */
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        /**
         * Runs the caller's block on a new Builder and builds it once.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEnvironmentBlueprintRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEnvironmentBlueprintRequest = GetEnvironmentBlueprintRequest(this)
    }
}
