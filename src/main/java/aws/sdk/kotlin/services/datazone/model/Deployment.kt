/*
 * Holds the read-only details of one deployment: an ID, status, type, failure reason, completion
 * flag and message list, all nullable. New objects come from the nested Builder. The companion
 * invoke and copy both run a DSL block on a Builder and call build, which passes the builder to
 * the private constructor that reads each field once. Equality, hashing and the text form all use
 * the same six fields in the same order.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of a deployment.
 */
public class Deployment private constructor(builder: Builder) {
    /**
     * The ID of a deployment.
     */
    public val deploymentId: kotlin.String? = builder.deploymentId

    /**
     * The status of a deployment.
     */
    public val deploymentStatus: aws.sdk.kotlin.services.datazone.model.DeploymentStatus? = builder.deploymentStatus

    /**
     * The deployment type of a deployment.
     */
    public val deploymentType: aws.sdk.kotlin.services.datazone.model.DeploymentType? = builder.deploymentType

    /**
     * The reason for the failure of a deployment.
     */
    public val failureReason: aws.sdk.kotlin.services.datazone.model.EnvironmentError? = builder.failureReason

    /**
     * Whether a deployment is complete or not.
     */
    public val isDeploymentComplete: kotlin.Boolean? = builder.isDeploymentComplete

    /**
     * The messages of a deployment.
     */
    public val messages: List<String>? = builder.messages

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block leaves unset stays null; for
         * example Deployment { deploymentId = "d1" } has null for the other five fields.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.Deployment = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Deployment(")
        append("deploymentId=$deploymentId,")
        append("deploymentStatus=$deploymentStatus,")
        append("deploymentType=$deploymentType,")
        append("failureReason=$failureReason,")
        append("isDeploymentComplete=$isDeploymentComplete,")
        append("messages=$messages")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from the ID's hash and folds in each later field as 31 times the running total
        // plus that field's hash, using 0 for null; Int overflow wraps and does not throw.
        var result = deploymentId?.hashCode() ?: 0
        result = 31 * result + (deploymentStatus?.hashCode() ?: 0)
        result = 31 * result + (deploymentType?.hashCode() ?: 0)
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (isDeploymentComplete?.hashCode() ?: 0)
        result = 31 * result + (messages?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another Deployment can be equal; each field is then
        // compared with ==, where two nulls match and lists are compared by content.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.datazone.model.Deployment

        if (deploymentId != other.deploymentId) return false
        if (deploymentStatus != other.deploymentStatus) return false
        if (deploymentType != other.deploymentType) return false
        if (failureReason != other.failureReason) return false
        if (isDeploymentComplete != other.isDeploymentComplete) return false
        if (messages != other.messages) return false

        return true
    }

    /**
     * Seeds a Builder with this object's fields, so the block changes only what it sets and this
     * instance stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.Deployment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of a deployment.
         */
        public var deploymentId: kotlin.String? = null

        /**
         * The status of a deployment.
         */
        public var deploymentStatus: aws.sdk.kotlin.services.datazone.model.DeploymentStatus? = null

        /**
         * The deployment type of a deployment.
         */
        public var deploymentType: aws.sdk.kotlin.services.datazone.model.DeploymentType? = null

        /**
         * The reason for the failure of a deployment.
         */
        public var failureReason: aws.sdk.kotlin.services.datazone.model.EnvironmentError? = null

        /**
         * Whether a deployment is complete or not.
         */
        public var isDeploymentComplete: kotlin.Boolean? = null

        /**
         * The messages of a deployment.
         */
        public var messages: List<String>? = null

        @PublishedApi
        internal constructor()

        // PublishedApi is needed because the public inline copy is expanded in callers' code and
        // calls this constructor there.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.Deployment) : this() {
            // Fields are taken over by reference, so the messages list object is shared with the
            // source, not duplicated.
            this.deploymentId = x.deploymentId
            this.deploymentStatus = x.deploymentStatus
            this.deploymentType = x.deploymentType
            this.failureReason = x.failureReason
            this.isDeploymentComplete = x.isDeploymentComplete
            this.messages = x.messages
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.Deployment = Deployment(this)

        /**
         * The reason for the failure of a deployment.
         */
        public fun failureReason(block: EnvironmentError.Builder.() -> kotlin.Unit) {
            // Calls EnvironmentError's companion with the block and stores the result, replacing
            // any failureReason set earlier.
            this.failureReason = awsSdkKotlinServicesDatazoneModelEnvironmentErrorDslBuilderRef(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

private val awsSdkKotlinServicesDatazoneModelEnvironmentErrorDslBuilderRef = aws.sdk.kotlin.services.datazone.model.EnvironmentError.Companion
