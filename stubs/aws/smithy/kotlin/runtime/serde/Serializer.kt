// Stand-in for the runtime that the project's code imports: the format-neutral side of writing a
// request body (structs, their fields, lists and maps, nested values).
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class SerializationException(message: String?) : RuntimeException(message)

/** A value that writes itself through a [Serializer]. */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public abstract class Serializer {
    public abstract fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    /** Writes one struct: [beginStruct], the [block], then [StructSerializer.endStruct]. */
    public inline fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
        beginStruct(descriptor).apply(block).endStruct()
    }
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface MapSerializer {
    public fun entry(key: String, value: String)
    public fun listEntry(key: String, descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapEntry(key: String, descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
}

/** The imported form of [Serializer.serializeStruct]. */
public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit): Unit =
    serializeStruct(descriptor, block)

/** Writes [value] under [descriptor] through its document serializer [serializeFn]. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: Serializer.(T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

public fun <T> asSdkSerializable(input: T, serializeFn: Serializer.(T) -> Unit): SdkSerializable =
    SdkSerializable { it.serializeFn(input) }

@JvmName("toSdkSerializable")
public fun <T> T.asSdkSerializable(serializeFn: Serializer.(T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)
