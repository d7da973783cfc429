/*
 * Describes a created subscription target: its ID and name, the domain, environment and project it
 * belongs to, the asset types it applies to, and the principals it authorizes. It also holds the
 * access role, provider, type, grant creation mode and configuration forms, and who created and
 * updated it and when. The companion invoke applies a caller's block to a new Builder. Build hands
 * that builder to the private constructor, which copies all sixteen values once.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of CreateSubscriptionTarget.
 */
public class CreateSubscriptionTargetResponse private constructor(builder: Builder) {
    /**
     * These two are lists of plain strings rather than typed objects, so each entry is whatever
     * text was set, and an unset list is null rather than empty.
     */
    public val applicableAssetTypes: List<kotlin.String>? = builder.applicableAssetTypes
    public val authorizedPrincipals: List<kotlin.String>? = builder.authorizedPrincipals
    public val createdAt: Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val domainId: kotlin.String? = builder.domainId
    public val environmentId: kotlin.String? = builder.environmentId
    public val id: kotlin.String? = builder.id
    public val manageAccessRole: kotlin.String? = builder.manageAccessRole
    public val name: kotlin.String? = builder.name
    public val projectId: kotlin.String? = builder.projectId
    public val provider: kotlin.String? = builder.provider
    public val subscriptionGrantCreationMode: SubscriptionGrantCreationMode? = builder.subscriptionGrantCreationMode
    public val subscriptionTargetConfig: List<SubscriptionTargetForm>? = builder.subscriptionTargetConfig
    /**
     * The type and provider are free strings, so building the response checks neither against a
     * fixed set of values.
     */
    public val type: kotlin.String? = builder.type
    public val updatedAt: Instant? = builder.updatedAt
    public val updatedBy: kotlin.String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSubscriptionTargetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicableAssetTypes: List<kotlin.String>? = null
        public var authorizedPrincipals: List<kotlin.String>? = null
        public var createdAt: Instant? = null
        public var createdBy: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var environmentId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var manageAccessRole: kotlin.String? = null
        public var name: kotlin.String? = null
        public var projectId: kotlin.String? = null
        public var provider: kotlin.String? = null
        public var subscriptionGrantCreationMode: SubscriptionGrantCreationMode? = null
        public var subscriptionTargetConfig: List<SubscriptionTargetForm>? = null
        public var type: kotlin.String? = null
        public var updatedAt: Instant? = null
        public var updatedBy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSubscriptionTargetResponse = CreateSubscriptionTargetResponse(this)

        /**
         * Returns this builder unchanged, leaving every unset property null before build runs.
         */
        internal fun correctErrors(): Builder = this
    }
}
