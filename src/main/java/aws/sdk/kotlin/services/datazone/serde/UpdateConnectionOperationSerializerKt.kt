/*
 * Builds the UpdateConnection request body as one JSON object whose only possible key is props, a
 * nested object written by serializeConnectionPropertiesPatchDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateConnectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The identifiers go in the path; the body holds the props patch, left out when null.
 */
internal fun serializeUpdateConnectionOperationBody(context: ExecutionContext, input: UpdateConnectionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Struct kind marks props as a nested object, not a scalar.
    val PROPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("props"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROPS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When props is null nothing is written and the body is {}.
        input.props?.let { field(PROPS_DESCRIPTOR, it, ::serializeConnectionPropertiesPatchDocument) }
    }
    // The bytes are read after serializeStruct has closed the object.
    return serializer.toByteArray()
}
