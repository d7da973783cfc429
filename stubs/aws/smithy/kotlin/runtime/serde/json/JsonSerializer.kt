// Stand-in for the runtime that the project's code imports: writes JSON through jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/** Keys are written in call order; timestamps in EPOCH_SECONDS as numbers, other formats as strings. */
public class JsonSerializer : Serializer(), StructSerializer, ListSerializer, MapSerializer {
    private val buffer = ByteArrayOutputStream()
    private val json = JsonFactory().createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { json.writeStartObject() }
    override fun endStruct(): Unit = json.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = entry(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = json.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = json.writeBooleanField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        json.writeFieldName(descriptor.serialName)
        if (format == TimestampFormat.EPOCH_SECONDS) json.writeNumber(value.format(format)) else json.writeString(value.format(format))
    }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        json.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }
    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit): Unit = listEntry(descriptor.serialName, descriptor, block)
    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit): Unit = mapEntry(descriptor.serialName, descriptor, block)

    override fun entry(key: String, value: String): Unit = json.writeStringField(key, value)
    override fun listEntry(key: String, descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        json.writeArrayFieldStart(key)
        block()
        json.writeEndArray()
    }
    override fun mapEntry(key: String, descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        json.writeObjectFieldStart(key)
        block()
        json.writeEndObject()
    }

    override fun serializeString(value: String): Unit = json.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    public fun toByteArray(): ByteArray {
        json.flush()
        return buffer.toByteArray()
    }
}
