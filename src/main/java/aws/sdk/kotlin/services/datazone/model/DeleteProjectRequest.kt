/*
 * Gathers a domain identifier, a project identifier and an optional flag for a project deletion
 * into a read-only object built by the companion invoke from a configured Builder. Every member
 * may stay null, because build performs no checks.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to delete a project.
 */
public class DeleteProjectRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier
    /**
     * Null here means the flag was never set, which stays distinct from an explicit false.
     */
    public val skipDeletionCheck: kotlin.Boolean? = builder.skipDeletionCheck

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteProjectRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var skipDeletionCheck: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteProjectRequest = DeleteProjectRequest(this)
    }
}
