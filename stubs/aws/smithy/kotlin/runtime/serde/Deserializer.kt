// Stand-in for the runtime that the project's code imports: the format-neutral side of reading a
// response body (structs field by field, lists element by element, maps entry by entry).
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** Reads the value at the current position. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun deserializeNull(): Nothing?
}

/** Callers read through the block forms, as members or as the imported extensions below. */
public abstract class Deserializer {
    public abstract fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public abstract fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public abstract fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    public inline fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
        deserializeStruct(descriptor).block()

    public inline fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
        deserializeList(descriptor).block()

    public inline fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
        deserializeMap(descriptor).block()

    /**
     * The library's FieldIterator also defines UNKNOWN_FIELD as -1; this stub has no such
     * constant.
     */
    public interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next field's descriptor, an index no field holds for an unknown key, or null at the end. */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor, block)

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor, block)

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor, block)
