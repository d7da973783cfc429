// Stand-in for the runtime that the project's code imports: reads JSON through jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.math.RoundingMode

/**
 * Every read works on the current token: a struct, list or map reader steps onto each member's
 * value, and the value readers take it from there. A member whose value is null is read as absent.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer(), PrimitiveDeserializer {
    private val json = JsonFactory().createParser(payload)

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return Fields(descriptor)
    }
    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return Items()
    }
    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return Items()
    }

    override fun deserializeString(): String = expect(JsonToken.VALUE_STRING).let { parse { text } }
    override fun deserializeInt(): Int = expect(JsonToken.VALUE_NUMBER_INT).let { parse { intValue } }
    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE
    override fun deserializeNull(): Nothing? = expect(JsonToken.VALUE_NULL).let { null }
    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> {
            expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
            val seconds = parse { decimalValue }
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            Instant.fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
        }
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(deserializeString())
    }

    private inline fun <T> parse(block: JsonParser.() -> T): T = try {
        json.block()
    } catch (e: JsonProcessingException) {
        throw DeserializationException(e.originalMessage, e)
    }
    private fun next(): JsonToken = parse { nextToken() } ?: throw DeserializationException("unexpected end of JSON")
    private fun current(): JsonToken = json.currentToken() ?: next()
    private fun expect(vararg tokens: JsonToken): JsonToken =
        current().also { if (it !in tokens) throw DeserializationException("expected ${tokens.joinToString(" or ")} but found $it") }

    private inner class Fields(private val descriptor: SdkObjectDescriptor) : Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        /**
         * An unknown key gives fields.size in this stub, unlike the library, which returns
         * FieldIterator.UNKNOWN_FIELD (-1).
         */
        override fun findNextFieldIndex(): Int? {
            while (next() == JsonToken.FIELD_NAME) {
                val name = parse { currentName() }
                if (next() == JsonToken.VALUE_NULL || descriptor.traits.any { it is IgnoreKey && it.key == name }) {
                    skipValue()
                    continue
                }
                // An unknown key gets an index past the last field, which the caller skips.
                return descriptor.fields.find { it.serialName == name }?.index ?: descriptor.fields.size
            }
            return null
        }
        override fun skipValue() {
            parse { skipChildren() }
        }
    }

    private inner class Items : Deserializer.ElementIterator, Deserializer.EntryIterator, PrimitiveDeserializer by this@JsonDeserializer {
        private var key = ""

        override fun hasNextElement(): Boolean = next() != JsonToken.END_ARRAY
        override fun hasNextEntry(): Boolean {
            if (next() == JsonToken.END_OBJECT) return false
            key = parse { currentName() }
            next()
            return true
        }
        override fun key(): String = key
        override fun nextHasValue(): Boolean = current() != JsonToken.VALUE_NULL
    }
}
