/*
 * Writes an EnvironmentConfigurationParameter as a JSON object with the keys isEditable, name and
 * value. Field descriptors are built on each call and grouped into one object descriptor, and
 * serializeStruct then writes only the properties that are set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentConfigurationParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEnvironmentConfigurationParameterDocument(serializer: Serializer, input: EnvironmentConfigurationParameter) {
    val ISEDITABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isEditable"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISEDITABLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    // Each property is written only when non-null, so a parameter with all three unset becomes an
    // empty object; keys come out in name, value, isEditable order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let {field(NAME_DESCRIPTOR, it)}
        input.value?.let {field(VALUE_DESCRIPTOR, it)}
        input.isEditable?.let {field(ISEDITABLE_DESCRIPTOR, it)}
    }
}
