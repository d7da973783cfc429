/*
 * Holds the group profile returned after a create call, as six nullable fields: domain ID, group
 * name, ID, role principal ARN and ID, and status. The companion invoke creates a Builder, applies
 * the caller's block, and calls build, whose private constructor reads each var into the property
 * of the same name.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The group profile that was created.
 */
public class CreateGroupProfileResponse private constructor(builder: Builder) {
    public val domainId: kotlin.String? = builder.domainId
    public val groupName: kotlin.String? = builder.groupName
    public val id: kotlin.String? = builder.id
    public val rolePrincipalArn: kotlin.String? = builder.rolePrincipalArn
    public val rolePrincipalId: kotlin.String? = builder.rolePrincipalId
    public val status: GroupProfileStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGroupProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainId: kotlin.String? = null
        public var groupName: kotlin.String? = null
        public var id: kotlin.String? = null
        public var rolePrincipalArn: kotlin.String? = null
        public var rolePrincipalId: kotlin.String? = null
        public var status: GroupProfileStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateGroupProfileResponse = CreateGroupProfileResponse(this)

        /**
         * Hands back this builder with nothing changed, so it has no effect on the six values
         * build reads.
         */
        internal fun correctErrors(): Builder = this
    }
}
