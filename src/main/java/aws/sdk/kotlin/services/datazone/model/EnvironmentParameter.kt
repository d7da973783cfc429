/*
 * Holds an immutable name/value pair in which both fields are optional, so build() never throws
 * for a missing field. Instances come from the companion invoke, which uses a fresh Builder, or
 * from copy, which uses a Builder seeded from an existing instance. equals compares name and then
 * value. hashCode combines them as 31 times the name hash plus the value hash, using 0 for null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about a parameter of an environment.
 */
public class EnvironmentParameter private constructor(builder: Builder) {
    /**
     * The name of the parameter.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The value of the parameter.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentParameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnvironmentParameter(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Example: with name and value both null, the result is 31*0+0, which is 0.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnvironmentParameter

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EnvironmentParameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the parameter.
         */
        public var name: kotlin.String? = null

        /**
         * The value of the parameter.
         */
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EnvironmentParameter) : this() {
            // Seeds the builder from an existing instance, so that copy changes only what its
            // block sets.
            this.name = x.name
            this.value = x.value
        }

        @kotlin.PublishedApi
        internal fun build(): EnvironmentParameter = EnvironmentParameter(this)

        // Returns the builder unchanged, since no field here needs a non-null value before
        // build().
        internal fun correctErrors(): Builder = this
    }
}
