package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind.EXACTLY_ONCE
import kotlin.contracts.contract

/**
 * The output of the Amazon S3 properties of the connection.
 */
public class S3PropertiesOutput private constructor(builder: Builder) {
    /**
     * The error message that is returned if the operation cannot be successfully completed.
     */
    public val errorMessage: kotlin.String? = builder.errorMessage

    /**
     * Specifies whether to register the S3 access grant location.
     */
    public val registerS3AccessGrantLocation: kotlin.Boolean? = builder.registerS3AccessGrantLocation

    /**
     * The identifier of the specific S3 location where the access grants are being managed.
     */
    public val s3AccessGrantLocationId: kotlin.String? = builder.s3AccessGrantLocationId

    /**
     * The S3 URI of the connection.
     */
    public val s3Uri: kotlin.String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }

    /**
     * The status of the Amazon S3 properties.
     */
    public val status: ConnectionStatus? = builder.status

    public companion object {
        /**
         * Construct an instance of [S3PropertiesOutput] using a DSL builder.
         * Example:
         * ```kotlin
         * // Create an instance of Foo passing builder properties
         * val x = Foo { s = "foo" }
         * ```
         * @param block DSL builder block whose `build` method is called to create the resultant class
         */
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3PropertiesOutput {
            return Builder().apply(block).build()
        }
    }

    /**
     * Unset optional fields print as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("S3PropertiesOutput(")
        append("errorMessage=$errorMessage,")
        append("registerS3AccessGrantLocation=$registerS3AccessGrantLocation,")
        append("s3AccessGrantLocationId=$s3AccessGrantLocationId,")
        append("s3Uri=$s3Uri,")
        append("status=$status")
        append(")")
    }

    /**
     * Uses the same fields as equals, so equal instances hash alike, and a null field adds 0. For
     * example, with only s3Uri set and hashing to h, the result is 31 * h, because status still
     * multiplies by 31 once more.
     */
    override fun hashCode(): Int {
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + (registerS3AccessGrantLocation?.hashCode() ?: 0)
        result = 31 * result + (s3AccessGrantLocationId?.hashCode() ?: 0)
        result = 31 * result + (s3Uri.hashCode())
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires an exact class match rather than an is-check. Keep the compared fields in step with
     * hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3PropertiesOutput

        if (errorMessage != other.errorMessage) return false
        if (registerS3AccessGrantLocation != other.registerS3AccessGrantLocation) return false
        if (s3AccessGrantLocationId != other.s3AccessGrantLocationId) return false
        if (s3Uri != other.s3Uri) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Create a new [S3PropertiesOutput] using the current instance as a `Builder` for the copy.
     * Example:
     * ```
     * val copy = instance.copy {
     *     propFoo = "hello world"
     *     propBaz = "fizzbuzz"
     * } // change some properties and return a copy
     * ```
     * @param block DSL builder block
     */
    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3PropertiesOutput {
        // With the default empty block the result equals this instance. build() checks s3Uri
        // again.
        contract { callsInPlace(block, EXACTLY_ONCE) }
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The error message that is returned if the operation cannot be successfully completed.
         */
        public var errorMessage: kotlin.String? = null

        /**
         * Specifies whether to register the S3 access grant location.
         */
        public var registerS3AccessGrantLocation: kotlin.Boolean? = null

        /**
         * The identifier of the specific S3 location where the access grants are being managed.
         */
        public var s3AccessGrantLocationId: kotlin.String? = null

        /**
         * The S3 URI of the connection.
         */
        public var s3Uri: kotlin.String? = null

        /**
         * The status of the Amazon S3 properties.
         */
        public var status: ConnectionStatus? = null

        /**
         * Construct a new instance of [Builder]
         */
        @PublishedApi
        internal constructor()

        /**
         * Copies every field. A field left out here would come back null from copy, and a null
         * s3Uri would make build() throw.
         */
        @PublishedApi
        internal constructor(x: S3PropertiesOutput) : this() {
            this.errorMessage = x.errorMessage
            this.registerS3AccessGrantLocation = x.registerS3AccessGrantLocation
            this.s3AccessGrantLocationId = x.s3AccessGrantLocationId
            this.s3Uri = x.s3Uri
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): S3PropertiesOutput = S3PropertiesOutput(this)

        /**
         * Replaces a missing s3Uri with an empty string so that build() passes its non-null check
         * instead of throwing. Only a null value is replaced, and the optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (s3Uri == null) s3Uri = ""
            return this
        }
    }
}
