/*
 * Writes a ResourceTagParameter as a JSON object, the counterpart of
 * deserializeResourceTagParameterDocument, using the same three descriptors and JSON names.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ResourceTagParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeResourceTagParameterDocument(serializer: Serializer, input: ResourceTagParameter) {
    val ISVALUEEDITABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isValueEditable"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISVALUEEDITABLE_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Fields are written in the order of these calls (key, value, then isValueEditable), not the
    // order they were registered in. endStruct must follow the last field to close the object.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        field(KEY_DESCRIPTOR, input.key)
        field(VALUE_DESCRIPTOR, input.value)
        field(ISVALUEEDITABLE_DESCRIPTOR, input.isValueEditable)
    }.endStruct()
}
