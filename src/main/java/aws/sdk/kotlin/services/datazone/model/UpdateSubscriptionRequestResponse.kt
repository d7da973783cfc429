package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from Builder.build(). Each required property runs requireNotNull, so build
 * throws IllegalArgumentException at the first null required field, checked in declaration order
 * with createdAt first.
 */
public class UpdateSubscriptionRequestResponse private constructor(builder: Builder) {
    /**
     * The timestamp of when the subscription request was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * The Amazon DataZone user who created the subscription request.
     */
    public val createdBy: kotlin.String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }

    /**
     * The comment about the subscription request.
     */
    public val decisionComment: kotlin.String? = builder.decisionComment

    /**
     * The Amazon DataZone domain ID in which the subscription request was created.
     */
    public val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    /**
     * The ID of the existing subscription of the subscription request.
     */
    public val existingSubscriptionId: kotlin.String? = builder.existingSubscriptionId

    /**
     * The ID of the subscription request.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The metadata forms included in the response.
     */
    public val metadataForms: List<FormOutput>? = builder.metadataForms

    /**
     * The reason for the subscription request.
     */
    public val requestReason: kotlin.String = requireNotNull(builder.requestReason) { "A non-null value must be provided for requestReason" }

    /**
     * The Amazon DataZone user of the subscription request reviewer.
     */
    public val reviewerId: kotlin.String? = builder.reviewerId

    /**
     * The status of the response included in the subscription request.
     */
    public val status: aws.sdk.kotlin.services.datazone.model.SubscriptionRequestStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The subscribed listings included in the response.
     */
    public val subscribedListings: List<SubscribedListing> = requireNotNull(builder.subscribedListings) { "A non-null value must be provided for subscribedListings" }

    /**
     * The subscribed principals included in the response.
     */
    public val subscribedPrincipals: List<SubscribedPrincipal> = requireNotNull(builder.subscribedPrincipals) { "A non-null value must be provided for subscribedPrincipals" }

    /**
     * The timestamp of when the subscription request was updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    /**
     * The Amazon DataZone user who updated the subscription request.
     */
    public val updatedBy: kotlin.String? = builder.updatedBy

    /**
     * decisionComment and requestReason always print as a redaction marker, never as their values,
     * so logging this object does not show them. Any new sensitive field needs the same treatment.
     */
    public override fun toString(): String = buildString {
        append("UpdateSubscriptionRequestResponse(")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("decisionComment=*** Sensitive Data Redacted ***,")
        append("domainId=$domainId,")
        append("existingSubscriptionId=$existingSubscriptionId,")
        append("id=$id,")
        append("metadataForms=$metadataForms,")
        append("requestReason=*** Sensitive Data Redacted ***,")
        append("reviewerId=$reviewerId,")
        append("status=$status,")
        append("subscribedListings=$subscribedListings,")
        append("subscribedPrincipals=$subscribedPrincipals,")
        append("updatedAt=$updatedAt,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * This must cover exactly the fields that equals compares, or equal objects could hash
     * differently. Nullable fields use Kotlin's null-safe hashCode, which gives 0 for null. Each
     * step folds in the next field, for example h becomes 31*h + createdBy.hashCode().
     */
    public override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + (createdBy.hashCode())
        result = 31 * result + (decisionComment.hashCode())
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (existingSubscriptionId.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (metadataForms.hashCode())
        result = 31 * result + (requestReason.hashCode())
        result = 31 * result + (reviewerId.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (subscribedListings.hashCode())
        result = 31 * result + (subscribedPrincipals.hashCode())
        result = 31 * result + (updatedAt.hashCode())
        result = 31 * result + (updatedBy.hashCode())
        return result
    }

    /**
     * Compares by value, field by field. The lists compare element by element through List.equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as UpdateSubscriptionRequestResponse

        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (decisionComment != other.decisionComment) return false
        if (domainId != other.domainId) return false
        if (existingSubscriptionId != other.existingSubscriptionId) return false
        if (id != other.id) return false
        if (metadataForms != other.metadataForms) return false
        if (requestReason != other.requestReason) return false
        if (reviewerId != other.reviewerId) return false
        if (status != other.status) return false
        if (subscribedListings != other.subscribedListings) return false
        if (subscribedPrincipals != other.subscribedPrincipals) return false
        if (updatedAt != other.updatedAt) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * Builder(this) copies references, so the new object shares the same list instances as this
     * one. block then overrides chosen fields, and build checks the required ones again.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateSubscriptionRequestResponse = Builder(this).apply(block).build()

    public companion object {
        // Same rule as build: block must set every required field, or construction throws.
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSubscriptionRequestResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The timestamp of when the subscription request was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The Amazon DataZone user who created the subscription request.
         */
        public var createdBy: kotlin.String? = null

        /**
         * The comment about the subscription request.
         */
        public var decisionComment: kotlin.String? = null

        /**
         * The Amazon DataZone domain ID in which the subscription request was created.
         */
        public var domainId: kotlin.String? = null

        /**
         * The ID of the existing subscription of the subscription request.
         */
        public var existingSubscriptionId: kotlin.String? = null

        /**
         * The ID of the subscription request.
         */
        public var id: kotlin.String? = null

        /**
         * The metadata forms included in the response.
         */
        public var metadataForms: List<FormOutput>? = null

        /**
         * The reason for the subscription request.
         */
        public var requestReason: kotlin.String? = null

        /**
         * The Amazon DataZone user of the subscription request reviewer.
         */
        public var reviewerId: kotlin.String? = null

        /**
         * The status of the response included in the subscription request.
         */
        public var status: aws.sdk.kotlin.services.datazone.model.SubscriptionRequestStatus? = null

        /**
         * The subscribed listings included in the response.
         */
        public var subscribedListings: List<SubscribedListing>? = null

        /**
         * The subscribed principals included in the response.
         */
        public var subscribedPrincipals: List<SubscribedPrincipal>? = null

        /**
         * The timestamp of when the subscription request was updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The Amazon DataZone user who updated the subscription request.
         */
        public var updatedBy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every field, including optional nulls, so a copy with an empty block equals the
         * source.
         */
        @PublishedApi
        internal constructor(x: UpdateSubscriptionRequestResponse) : this() {
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.decisionComment = x.decisionComment
            this.domainId = x.domainId
            this.existingSubscriptionId = x.existingSubscriptionId
            this.id = x.id
            this.metadataForms = x.metadataForms
            this.requestReason = x.requestReason
            this.reviewerId = x.reviewerId
            this.status = x.status
            this.subscribedListings = x.subscribedListings
            this.subscribedPrincipals = x.subscribedPrincipals
            this.updatedAt = x.updatedAt
            this.updatedBy = x.updatedBy
        }

        @PublishedApi
        internal fun build(): UpdateSubscriptionRequestResponse = UpdateSubscriptionRequestResponse(this)

        /**
         * Puts a placeholder into each required field that is still null, so a later build() does
         * not throw. Timestamps become epoch second 0, strings become empty and lists become
         * empty. Fields already set are kept, and optional fields stay null.
         */
        internal fun correctErrors(): Builder = apply{
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (createdBy == null) createdBy = ""
            if (domainId == null) domainId = ""
            if (id == null) id = ""
            if (requestReason == null) requestReason = ""
            // Status is not a plain string, so an SdkUnknown value carrying this text stands in
            // where an empty string could not.
            if (status == null) status = SubscriptionRequestStatus.SdkUnknown("no value provided")
            if (subscribedListings == null) subscribedListings = listOf()
            if (subscribedPrincipals == null) subscribedPrincipals = listOf()
            if (updatedAt == null) updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
        }
    }
}
