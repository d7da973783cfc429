/*
 * Holds an immutable error record with an optional code and a required message, built only through
 * its Builder. The companion invoke starts from an empty Builder and copy starts from one seeded
 * with an existing instance. Both run the caller's block and then call build(). The constructor
 * throws IllegalArgumentException if message is still null at that point. equals and hashCode
 * compare both fields by value.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error reported for an environment.
 */
public class EnvironmentError private constructor(builder: Builder) {
    /**
     * The error code.
     */
    public val code: kotlin.String? = builder.code

    /**
     * The error message.
     */
    public val message: kotlin.String = requireNotNull(builder.message) { "A non-null value must be provided for message" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnvironmentError(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        // Example: with code null, result starts at 0, so the hash is just message.hashCode().
        result = 31 * result + (message.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Checks for the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as EnvironmentError

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Fields the block does not set keep this instance's values, so a copy never loses the
     * required message.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EnvironmentError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error code.
         */
        public var code: kotlin.String? = null

        /**
         * The error message.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EnvironmentError) : this() {
            this.code = x.code
            this.message = x.message
        }

        @kotlin.PublishedApi
        internal fun build(): EnvironmentError = EnvironmentError(this)

        // Replaces a null message with an empty string, so a later build() passes the non-null
        // check instead of throwing.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
