/*
 * Holds a deployment's start and end timeouts in minutes, both nullable Ints, and new objects come
 * from the nested Builder. The companion invoke and copy run a DSL block on a Builder and call
 * build, which passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The properties of a deployment.
 */
public class DeploymentProperties private constructor(builder: Builder) {
    /**
     * The end timeout in minutes.
     */
    public val endTimeoutMinutes: kotlin.Int? = builder.endTimeoutMinutes

    /**
     * The start timeout in minutes.
     */
    public val startTimeoutMinutes: kotlin.Int? = builder.startTimeoutMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.DeploymentProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeploymentProperties(")
        append("endTimeoutMinutes=$endTimeoutMinutes,")
        append("startTimeoutMinutes=$startTimeoutMinutes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each Int serves as its own hash, with 0 for null. For end 10 and start 5 the result is
        // 31 * 10 + 5 = 315, and a null field hashes the same as 0 even though equals tells them
        // apart.
        var result = endTimeoutMinutes ?: 0
        result = 31 * result + (startTimeoutMinutes ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another DeploymentProperties can be equal, and only when both timeouts match, where
        // null matches null.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.datazone.model.DeploymentProperties

        if (endTimeoutMinutes != other.endTimeoutMinutes) return false
        if (startTimeoutMinutes != other.startTimeoutMinutes) return false

        return true
    }

    /**
     * Starts from this object's timeouts, so copy { endTimeoutMinutes = 30 } keeps the start
     * timeout and changes only the end.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.DeploymentProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The end timeout in minutes.
         */
        public var endTimeoutMinutes: kotlin.Int? = null

        /**
         * The start timeout in minutes.
         */
        public var startTimeoutMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.DeploymentProperties) : this() {
            this.endTimeoutMinutes = x.endTimeoutMinutes
            this.startTimeoutMinutes = x.startTimeoutMinutes
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.DeploymentProperties = DeploymentProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
