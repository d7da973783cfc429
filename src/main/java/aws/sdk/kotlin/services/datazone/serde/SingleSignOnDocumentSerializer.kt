/*
 * Writes a SingleSignOn model as a JSON object using the same three descriptors as the
 * deserializer. Only non-null members are emitted, so a model with all three unset produces an
 * empty object.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SingleSignOn
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSingleSignOnDocument(serializer: Serializer, input: SingleSignOn) {
    val IDCINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("idcInstanceArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val USERASSIGNMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("userAssignment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDCINSTANCEARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(USERASSIGNMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enums are written as their value strings, the form the deserializer maps back through
        // fromValue. Members are written type, then userAssignment, then idcInstanceArn, which
        // differs from the descriptor order.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.userAssignment?.let { field(USERASSIGNMENT_DESCRIPTOR, it.value) }
        input.idcInstanceArn?.let { field(IDCINSTANCEARN_DESCRIPTOR, it) }
    }
}
