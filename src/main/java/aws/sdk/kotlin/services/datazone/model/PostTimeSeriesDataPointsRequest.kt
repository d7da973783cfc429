/*
 * Carries the inputs for posting time series data points as an immutable object that is filled in
 * through a mutable Builder. Callers set Builder fields inside a lambda, either from scratch
 * through the companion invoke or starting from an existing instance through copy, and build then
 * reads each Builder field into the matching val. Nothing is required or checked when building, so
 * any field left unset stays null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PostTimeSeriesDataPointsRequest private constructor(builder: Builder) {
    /**
     * Specifies the client token for the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The domain identifier.
     */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier

    /**
     * The entity identifier.
     */
    public val entityIdentifier: kotlin.String? = builder.entityIdentifier

    /**
     * The entity type.
     */
    public val entityType: aws.sdk.kotlin.services.datazone.model.TimeSeriesEntityType? = builder.entityType

    /**
     * The data points to be added to the time series.
     */
    public val forms: List<aws.sdk.kotlin.services.datazone.model.TimeSeriesDataPointFormInput>? = builder.forms

    public companion object {
        /**
         * Starts from a Builder whose fields are all null, so PostTimeSeriesDataPointsRequest {
         * domainIdentifier = "d1" } yields an object with only that field set.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsRequest = aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsRequest.Builder().apply(block).build()
    }

    /**
     * Includes every field, clientToken among them, and null fields print as null, e.g.
     * PostTimeSeriesDataPointsRequest(clientToken=null,domainIdentifier=d1,entityIdentifier=null,entityType=null,forms=null).
     */
    override fun toString(): String = buildString {
        append("PostTimeSeriesDataPointsRequest(")
        append("clientToken=$clientToken,")
        append("domainIdentifier=$domainIdentifier,")
        append("entityIdentifier=$entityIdentifier,")
        append("entityType=$entityType,")
        append("forms=$forms")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0; with
     * clientToken hashing to 1 and the rest null, the steps give 1, 31, 961, 29791, 923521. Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (domainIdentifier?.hashCode() ?: 0)
        result = 31 * result + (entityIdentifier?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (forms?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PostTimeSeriesDataPointsRequest

        if (clientToken != other.clientToken) return false
        if (domainIdentifier != other.domainIdentifier) return false
        if (entityIdentifier != other.entityIdentifier) return false
        if (entityType != other.entityType) return false
        // Lists compare element by element, so two distinct lists with equal contents still count
        // as equal, which matches the hashing above.
        if (forms != other.forms) return false

        return true
    }

    /**
     * Fills a Builder from this instance, applies the block and builds a new object, leaving this
     * one unchanged; the default empty block yields an equal copy.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsRequest = aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsRequest.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Specifies the client token for the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The domain identifier.
         */
        public var domainIdentifier: kotlin.String? = null

        /**
         * The entity identifier.
         */
        public var entityIdentifier: kotlin.String? = null

        /**
         * The entity type.
         */
        public var entityType: aws.sdk.kotlin.services.datazone.model.TimeSeriesEntityType? = null

        /**
         * The data points to be added to the time series.
         */
        public var forms: List<aws.sdk.kotlin.services.datazone.model.TimeSeriesDataPointFormInput>? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi here and on build is needed because the public inline copy is expanded at
        // call sites, where plain internal members could not be reached.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsRequest) : this() {
            this.clientToken = x.clientToken
            this.domainIdentifier = x.domainIdentifier
            this.entityIdentifier = x.entityIdentifier
            this.entityType = x.entityType
            // Assigns the same list reference rather than building a new list.
            this.forms = x.forms
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsRequest = PostTimeSeriesDataPointsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
