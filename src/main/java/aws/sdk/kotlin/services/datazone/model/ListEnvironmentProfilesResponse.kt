/*
 * Holds a nullable list of EnvironmentProfileSummary and a nullable nextToken. Outside code
 * creates it through invoke, since the Builder constructor and build are internal.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListEnvironmentProfiles: one page of environment profiles.
 */
public class ListEnvironmentProfilesResponse private constructor(builder: Builder) {
    /** The items. */
    public val items: List<EnvironmentProfileSummary>? = builder.items
    /** The next token. */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * For example, ListEnvironmentProfilesResponse { nextToken = t } builds a response whose
         * items is null and whose nextToken is t.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEnvironmentProfilesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<EnvironmentProfileSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEnvironmentProfilesResponse = ListEnvironmentProfilesResponse(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
