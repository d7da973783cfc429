/*
 * Holds the domain and group identifiers plus the new status for a group-profile update, gathered
 * in a Builder whose fields the private constructor reads once on build.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to update a group profile.
 */
public class UpdateGroupProfileRequest private constructor(builder: Builder) {
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val groupIdentifier: kotlin.String? = builder.groupIdentifier
    /**
     * status stays null unless the caller sets it, and the constructor checks neither it nor
     * either identifier, so a request with all three null still builds.
     */
    public val status: GroupProfileStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGroupProfileRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var groupIdentifier: kotlin.String? = null
        public var status: GroupProfileStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateGroupProfileRequest = UpdateGroupProfileRequest(this)
    }
}
