/*
 * Reads one JSON object into a ResourceTag, matching the key, source and value keys by descriptor
 * index and storing each on a ResourceTag.Builder. The source field is declared with the Enum kind
 * but arrives as a string, which ResourceTagSource.fromValue converts before it is stored. Other
 * keys are skipped, and the builder is finished after the object ends.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ResourceTag
import aws.sdk.kotlin.services.datazone.model.ResourceTagSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceTagDocument(deserializer: Deserializer): ResourceTag {
    val builder = ResourceTag.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("source"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Stops when findNextFieldIndex returns null at the end of the object. Duplicate keys
    // overwrite the builder field, so the last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = ResourceTagSource.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
