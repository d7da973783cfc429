/*
 * Turns a CreateFormTypeRequest into the JSON bytes sent as the request body. Field descriptors
 * give each JSON key and its kind and are registered on one object descriptor. serializeStruct
 * then writes only the non-null request fields under that object. The JvmName annotation makes the
 * top-level function appear to Java as members of a class named
 * CreateFormTypeOperationSerializerKt.
 */
@file:JvmName("CreateFormTypeOperationSerializerKt")

package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateFormTypeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateFormTypeOperationBody(context: ExecutionContext, input: CreateFormTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call rather than shared.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("model"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNINGPROJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectIdentifier"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNINGPROJECTIDENTIFIER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // domainIdentifier has no descriptor because it travels in the URI path, not the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null, so absent values leave no key at all.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // model is written through serializeModelDocument, matching its Struct kind.
        input.model?.let { field(MODEL_DESCRIPTOR, it, ::serializeModelDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.owningProjectIdentifier?.let { field(OWNINGPROJECTIDENTIFIER_DESCRIPTOR, it) }
        // status is written from its value property, not the enum object itself.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
