/*
 * Holds an optional event timestamp and ID as an immutable value, built only through the nested
 * Builder, either by the companion invoke or by copy. Equality, hashing and the string form all
 * read the same two fields, so adding a field means updating each of them.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reference to the lineage node.
 */
public class LineageNodeReference private constructor(builder: Builder) {
    /**
     * The timestamp at which the lineage event was received.
     */
    public val eventTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.eventTimestamp

    /**
     * The ID of the lineage node reference.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        /**
         * Starts from an empty builder, so an empty block gives an instance with both fields null;
         * no field is checked.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datazone.model.LineageNodeReference = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LineageNodeReference(")
        append("eventTimestamp=$eventTimestamp,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an instance with both fields null hashes to 0, and equal
        // instances always give equal hashes.
        var result = eventTimestamp?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.datazone.model.LineageNodeReference

        if (eventTimestamp != other.eventTimestamp) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Seeds a builder with this instance's values before the block runs, so the default empty
     * block returns an equal but separate instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datazone.model.LineageNodeReference = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The timestamp at which the lineage event was received.
         */
        public var eventTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The ID of the lineage node reference.
         */
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.LineageNodeReference) : this() {
            this.eventTimestamp = x.eventTimestamp
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.LineageNodeReference = LineageNodeReference(this)

        // Returns the builder unchanged, since neither field is required and there is nothing to
        // default.
        internal fun correctErrors(): Builder = this
    }
}
