/*
 * Holds settings for a custom account pool handler: an optional execution role value and a
 * required function value. The private constructor runs inside build and uses requireNotNull, so
 * building without lambdaFunctionArn throws IllegalArgumentException. Calling correctErrors before
 * build avoids that. Because copy starts from the existing values, the required value is carried
 * over unless the block sets it to null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Handler settings of a custom account pool
 */
public class CustomAccountPoolHandler private constructor(builder: Builder) {
    /**
     * The ARN of the role the Lambda function executes with.
     */
    public val lambdaExecutionRoleArn: kotlin.String? = builder.lambdaExecutionRoleArn

    /**
     * The ARN of the Lambda function.
     */
    public val lambdaFunctionArn: kotlin.String = requireNotNull(builder.lambdaFunctionArn) { "A non-null value must be provided for lambdaFunctionArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomAccountPoolHandler = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CustomAccountPoolHandler(")
        append("lambdaExecutionRoleArn=$lambdaExecutionRoleArn,")
        append("lambdaFunctionArn=$lambdaFunctionArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = lambdaExecutionRoleArn?.hashCode() ?: 0
        // lambdaFunctionArn is never null after construction, so its hash is used without a
        // fallback to 0.
        result = 31 * result + (lambdaFunctionArn.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomAccountPoolHandler

        if (lambdaExecutionRoleArn != other.lambdaExecutionRoleArn) return false
        if (lambdaFunctionArn != other.lambdaFunctionArn) return false

        return true
    }

    /**
     * If the block sets lambdaFunctionArn to null, build throws instead of returning a copy.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CustomAccountPoolHandler = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lambdaExecutionRoleArn: kotlin.String? = null

        public var lambdaFunctionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomAccountPoolHandler) : this() {
            this.lambdaExecutionRoleArn = x.lambdaExecutionRoleArn
            this.lambdaFunctionArn = x.lambdaFunctionArn
        }

        @PublishedApi
        internal fun build(): CustomAccountPoolHandler = CustomAccountPoolHandler(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing required value with an empty string so a following build passes
            // the non-null check, and leaves any value already set untouched.
            if (lambdaFunctionArn == null) lambdaFunctionArn = ""
            return this
        }
    }
}
