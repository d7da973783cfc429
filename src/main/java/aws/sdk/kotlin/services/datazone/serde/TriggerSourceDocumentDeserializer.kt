/*
 * Reads a JSON object into a TriggerSource, keeping name as a string and turning the type string
 * into a TriggerSourceType.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.TriggerSource
import aws.sdk.kotlin.services.datazone.model.TriggerSourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTriggerSourceDocument(deserializer: Deserializer): TriggerSource {
    val builder = TriggerSource.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The enum is sent on the wire as its string value, so it is read with
                // deserializeString and then converted by TriggerSourceType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = TriggerSourceType.fromValue(deserializeString())
                // Reaching the end of the object ends the loop, and any other key is skipped. A
                // missing key leaves its builder property unset when correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
