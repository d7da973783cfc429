package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable result whose required members are checked once, when build() runs. A missing one
 * throws IllegalArgumentException naming that member, so a built instance never holds null in a
 * non-nullable member.
 */
public class CreateSubscriptionRequestResponse private constructor(builder: Builder) {
    /**
     * Specifies the timestamp at which the subscription request is created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * Specifies the Amazon DataZone user who created the subscription request.
     */
    public val createdBy: kotlin.String = requireNotNull(builder.createdBy) { "A non-null value must be provided for createdBy" }

    /**
     * Specifies the comment on the subscription request for the decision.
     */
    public val decisionComment: kotlin.String? = builder.decisionComment

    /**
     * Specifies the Amazon DataZone domain of the subscription request.
     */
    public val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    /**
     * Specifies the identifier of the existing subscription included in the subscription request.
     */
    public val existingSubscriptionId: kotlin.String? = builder.existingSubscriptionId

    /**
     * Specifies the identifier of the subscription request access.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * Specifies the metadata forms of the subscription request.
     */
    public val metadataForms: List<FormOutput>? = builder.metadataForms

    /**
     * Specifies the reason for which the subscription to the asset was requested.
     */
    public val requestReason: kotlin.String = requireNotNull(builder.requestReason) { "A non-null value must be provided for requestReason" }

    /**
     * Specifies the Amazon DataZone user who reviewed the subscription request.
     */
    public val reviewerId: kotlin.String? = builder.reviewerId

    /**
     * Specifies the status of the subscription request.
     */
    public val status: SubscriptionRequestStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * Specifies the subscribed listings.
     */
    public val subscribedListings: List<SubscribedListing> = requireNotNull(builder.subscribedListings) { "A non-null value must be provided for subscribedListings" }

    /**
     * Specifies the Amazon DataZone principal included in the subscription request.
     */
    public val subscribedPrincipals: List<SubscribedPrincipal> = requireNotNull(builder.subscribedPrincipals) { "A non-null value must be provided for subscribedPrincipals" }

    /**
     * Specifies the timestamp of the subscription request.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    /**
     * Specifies the Amazon DataZone user who updated the subscription request.
     */
    public val updatedBy: kotlin.String? = builder.updatedBy

    /**
     * decisionComment and requestReason are always printed as a redaction marker, whatever their
     * value, so their text never reaches logs through toString. Any new sensitive member needs the
     * same treatment here.
     */
    override fun toString(): String = buildString {
        append("CreateSubscriptionRequestResponse(")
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
        append("updatedBy=$updatedBy)")
    }

    /**
     * Must stay consistent with equals: it uses the same members in the same order, and a null
     * optional member adds 0. Each step multiplies by 31, so with members a and b the result is
     * (31 * a.hashCode()) + b.hashCode().
     */
    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + (createdBy.hashCode())
        result = 31 * result + (decisionComment?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (existingSubscriptionId?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (metadataForms?.hashCode() ?: 0)
        result = 31 * result + (requestReason.hashCode())
        result = 31 * result + (reviewerId?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (subscribedListings.hashCode())
        result = 31 * result + (subscribedPrincipals.hashCode())
        result = 31 * result + (updatedAt.hashCode())
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    /**
     * Two responses are equal only when every member matches. Lists are compared element by
     * element, so separately built lists with equal contents count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The cast cannot fail, because the class check above already returned false for any other
        // type or for null.
        other as CreateSubscriptionRequestResponse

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
     * Starts from this instance's current values and lets block change them. The new builder holds
     * the same list references, not copies. The required-member checks run again in build().
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateSubscriptionRequestResponse = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write CreateSubscriptionRequestResponse { ... }. Leaving any required
        // member unset makes build() throw.
        public operator fun invoke(block: Builder.() -> Unit): CreateSubscriptionRequestResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Specifies the timestamp at which the subscription request is created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Specifies the Amazon DataZone user who created the subscription request.
         */
        public var createdBy: kotlin.String? = null

        /**
         * Specifies the comment on the subscription request for the decision.
         */
        public var decisionComment: kotlin.String? = null

        /**
         * Specifies the Amazon DataZone domain of the subscription request.
         */
        public var domainId: kotlin.String? = null

        /**
         * Specifies the identifier of the existing subscription included in the subscription request.
         */
        public var existingSubscriptionId: kotlin.String? = null

        /**
         * Specifies the identifier of the subscription request access.
         */
        public var id: kotlin.String? = null

        /**
         * Specifies the metadata forms of the subscription request.
         */
        public var metadataForms: List<FormOutput>? = null

        /**
         * Specifies the reason for which the subscription to the asset was requested.
         */
        public var requestReason: kotlin.String? = null

        /**
         * Specifies the Amazon DataZone user who reviewed the subscription request.
         */
        public var reviewerId: kotlin.String? = null

        /**
         * Specifies the status of the subscription request.
         */
        public var status: SubscriptionRequestStatus? = null

        /**
         * Specifies the subscribed listings.
         */
        public var subscribedListings: List<SubscribedListing>? = null

        /**
         * Specifies the Amazon DataZone principal included in the subscription request.
         */
        public var subscribedPrincipals: List<SubscribedPrincipal>? = null

        /**
         * Specifies the timestamp of the subscription request.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Specifies the Amazon DataZone user who updated the subscription request.
         */
        public var updatedBy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every member, including the optional ones, so copy() keeps values the block does
         * not touch.
         */
        @PublishedApi
        internal constructor(x: CreateSubscriptionRequestResponse) : this() {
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

        /**
         * The only path to the private constructor, and where a missing required member is
         * reported.
         */
        @PublishedApi
        internal fun build(): CreateSubscriptionRequestResponse = CreateSubscriptionRequestResponse(this)

        // Fills missing required members with placeholder defaults so the response can still be built
        internal fun correctErrors(): Builder {
            // Missing timestamps become the epoch start (0 seconds). Optional members such as
            // decisionComment or reviewerId stay null.
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            // An empty string here cannot be told apart from an empty value that was actually
            // received.
            if (createdBy == null) createdBy = ""
            if (domainId == null) domainId = ""
            if (id == null) id = ""
            if (requestReason == null) requestReason = ""
            // An unknown status carrying a fixed message, so callers can detect it instead of
            // matching a real status.
            if (status == null) status = SubscriptionRequestStatus.SdkUnknown("no value provided")
            if (subscribedListings == null) subscribedListings = emptyList()
            if (subscribedPrincipals == null) subscribedPrincipals = emptyList()
            if (updatedAt == null) updatedAt = Instant.fromEpochSeconds(0)
            // Returns the same builder so build() can be chained. After this call, build() cannot
            // fail on a required member.
            return this
        }
    }
}
