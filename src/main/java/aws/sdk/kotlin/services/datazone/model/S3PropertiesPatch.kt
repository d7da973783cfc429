package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind.EXACTLY_ONCE
import kotlin.contracts.contract

/**
 * The Amazon S3 properties patch of the connection.
 */
public class S3PropertiesPatch private constructor(builder: Builder) {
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

    public companion object {
        /**
         * Construct an instance of [S3PropertiesPatch] using a DSL builder.
         * Example:
         * ```kotlin
         * // Create an instance of Foo passing builder properties
         * val x = Foo { s = "foo" }
         * ```
         * @param block DSL builder block whose `build` method is called to create the resultant class
         */
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3PropertiesPatch {
            return Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("S3PropertiesPatch(")
        append("registerS3AccessGrantLocation=$registerS3AccessGrantLocation,")
        append("s3AccessGrantLocationId=$s3AccessGrantLocationId,")
        append("s3Uri=$s3Uri")
        append(")")
    }

    /**
     * Uses the same fields as equals, and a null field adds 0. With both optional fields null the
     * result is just s3Uri's hash h, since the first two steps leave 0.
     */
    override fun hashCode(): Int {
        var result = registerS3AccessGrantLocation?.hashCode() ?: 0
        result = 31 * result + (s3AccessGrantLocationId?.hashCode() ?: 0)
        result = 31 * result + (s3Uri.hashCode())
        return result
    }

    /**
     * Requires an exact class match rather than an is-check. Keep the compared fields in step with
     * hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3PropertiesPatch

        if (registerS3AccessGrantLocation != other.registerS3AccessGrantLocation) return false
        if (s3AccessGrantLocationId != other.s3AccessGrantLocationId) return false
        if (s3Uri != other.s3Uri) return false

        return true
    }

    /**
     * Create a new [S3PropertiesPatch] using the current instance as a `Builder` for the copy.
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
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3PropertiesPatch {
        // With the default empty block the result equals this instance. build() checks s3Uri
        // again.
        contract { callsInPlace(block, EXACTLY_ONCE) }
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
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
         * Construct a new instance of [Builder]
         */
        @PublishedApi
        internal constructor()

        /**
         * Copies all three fields. One left out would come back null from copy, and a null s3Uri
         * would make build() throw.
         */
        @PublishedApi
        internal constructor(x: S3PropertiesPatch) : this() {
            this.registerS3AccessGrantLocation = x.registerS3AccessGrantLocation
            this.s3AccessGrantLocationId = x.s3AccessGrantLocationId
            this.s3Uri = x.s3Uri
        }

        @PublishedApi
        internal fun build(): S3PropertiesPatch = S3PropertiesPatch(this)

        /**
         * Replaces a missing s3Uri with an empty string so that build() passes its non-null check
         * instead of throwing. Only a null value is replaced, and the two optional fields stay
         * null.
         */
        internal fun correctErrors(): Builder {
            if (s3Uri == null) s3Uri = ""
            return this
        }
    }
}
