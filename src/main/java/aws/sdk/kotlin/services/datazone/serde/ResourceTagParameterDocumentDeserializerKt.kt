/*
 * Reads one JSON object into a ResourceTagParameter. One boolean and two string fields are
 * declared, registered in an object descriptor, and matched by index while the object's keys are
 * walked. Values go onto a ResourceTagParameter.Builder, unmatched keys are skipped, and the
 * builder is finished once the object ends.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ResourceTagParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceTagParameterDocument(deserializer: Deserializer): ResourceTagParameter {
    val builder = ResourceTagParameter.Builder()
    val ISVALUEEDITABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isValueEditable"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISVALUEEDITABLE_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // isValueEditable is read as a JSON boolean, unlike the other two fields, which
                // are strings.
                ISVALUEEDITABLE_DESCRIPTOR.index -> builder.isValueEditable = deserializeBoolean()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop so it sees every field the payload set.
    builder.correctErrors()
    return builder.build()
}
