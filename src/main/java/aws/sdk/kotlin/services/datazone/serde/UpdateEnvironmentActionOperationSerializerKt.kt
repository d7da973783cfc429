/*
 * Writes the request members that are not bound to the URI (description, name and parameters) as
 * one JSON object and returns its bytes for the request body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentActionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateEnvironmentActionOperationBody(context: ExecutionContext, input: UpdateEnvironmentActionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parameters"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null member is left out entirely rather than written as JSON null. With all three
            // null, the result is an empty object.
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // parameters is a nested structure, so its contents are written by
            // serializeActionParametersDocument inside this object.
            input.parameters?.let { field(PARAMETERS_DESCRIPTOR, it, ::serializeActionParametersDocument) }
        }
        .endStruct()
    return serializer.toByteArray()
}
