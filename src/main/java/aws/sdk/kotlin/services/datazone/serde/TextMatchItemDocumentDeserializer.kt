/*
 * Reads a JSON object into a TextMatchItem by matching each key against three field descriptors
 * and storing the decoded value on a builder. The match offsets array is read element by element,
 * and each element is passed to deserializeMatchOffsetDocument. A null element raises
 * DeserializationException instead of being dropped. Keys outside the three are skipped, and
 * builder.correctErrors runs before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.MatchOffset
import aws.sdk.kotlin.services.datazone.model.TextMatchItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTextMatchItemDocument(deserializer: Deserializer): TextMatchItem {
    val builder = TextMatchItem.Builder()
    // The when below compares findNextFieldIndex against each descriptor's index, so every
    // descriptor used there must be registered in OBJ_DESCRIPTOR.
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attribute"))
    val MATCHOFFSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matchOffsets"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTE_DESCRIPTOR)
        field(MATCHOFFSETS_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object.
        while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTE_DESCRIPTOR.index -> builder.attribute = deserializeString()
                MATCHOFFSETS_DESCRIPTOR.index -> builder.matchOffsets =
                    deserializer.deserializeList(MATCHOFFSETS_DESCRIPTOR) {
                        // For "matchOffsets": [{..},{..}], col0 ends with two entries in payload
                        // order, and an empty array yields an empty list rather than null.
                        val col0 = mutableListOf<MatchOffset>()
                        while (hasNextElement()) {
                            // null list elements are rejected
                            val el0 = if (nextHasValue()) { deserializeMatchOffsetDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'matchOffsets'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    // Runs after every key has been read, whatever order the keys arrived in.
    builder.correctErrors()
    return builder.build()
}
