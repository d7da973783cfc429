/*
 * Holds the result of posting time series data points as an immutable object that a mutable
 * Builder fills in. The companion invoke and copy both run a lambda on a Builder and then call
 * build, which reads each Builder field into the matching val without any checks. The string form,
 * hashCode and equals all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PostTimeSeriesDataPointsResponse private constructor(builder: Builder) {
    /**
     * The domain identifier.
     */
    public val domainId: kotlin.String? = builder.domainId

    /**
     * The entity identifier.
     */
    public val entityId: kotlin.String? = builder.entityId

    /**
     * The entity type.
     */
    public val entityType: aws.sdk.kotlin.services.datazone.model.TimeSeriesEntityType? = builder.entityType

    /**
     * The data points added to time series data.
     */
    public val forms: List<aws.sdk.kotlin.services.datazone.model.TimeSeriesDataPointFormOutput>? = builder.forms

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsResponse = aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsResponse.Builder().apply(block).build()
    }

    /**
     * Null fields print as null, e.g.
     * PostTimeSeriesDataPointsResponse(domainId=d1,entityId=null,entityType=null,forms=null).
     */
    override fun toString(): String = buildString {
        append("PostTimeSeriesDataPointsResponse(")
        append("domainId=$domainId,")
        append("entityId=$entityId,")
        append("entityType=$entityType,")
        append("forms=$forms")
        append(")")
    }

    /**
     * Each null field adds 0, so with domainId hashing to 2 and the rest null, the steps give 2,
     * 62, 1922, 59582.
     */
    override fun hashCode(): Int {
        var result = domainId?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (forms?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PostTimeSeriesDataPointsResponse

        if (domainId != other.domainId) return false
        if (entityId != other.entityId) return false
        if (entityType != other.entityType) return false
        // The forms lists are compared by their contents, not by reference.
        if (forms != other.forms) return false

        return true
    }

    /**
     * Leaves this instance as it is; calling it with no block gives an object equal to this one.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsResponse = aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsResponse.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The domain identifier.
         */
        public var domainId: kotlin.String? = null

        /**
         * The entity identifier.
         */
        public var entityId: kotlin.String? = null

        /**
         * The entity type.
         */
        public var entityType: aws.sdk.kotlin.services.datazone.model.TimeSeriesEntityType? = null

        /**
         * The data points added to time series data.
         */
        public var forms: List<aws.sdk.kotlin.services.datazone.model.TimeSeriesDataPointFormOutput>? = null

        @PublishedApi
        internal constructor()

        // Copies field references one by one, so the new Builder and the source share the same
        // forms list object.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsResponse) : this() {
            this.domainId = x.domainId
            this.entityId = x.entityId
            this.entityType = x.entityType
            this.forms = x.forms
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsResponse = PostTimeSeriesDataPointsResponse(this)

        // Returns the builder as it is, without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
