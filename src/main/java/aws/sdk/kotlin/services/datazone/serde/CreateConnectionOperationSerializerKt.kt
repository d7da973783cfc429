/*
 * Turns a CreateConnectionRequest into the bytes of a JSON request body that has at most one key,
 * props. The field descriptor is built on every call and registered in the object descriptor
 * before serializeStruct writes. The nested value is then written by
 * serializeConnectionPropertiesInputDocument on the same serializer.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateConnectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The identifiers go in the path; the body holds the connection's props, left out when null.
 */
internal fun serializeCreateConnectionOperationBody(context: ExecutionContext, input: CreateConnectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val PROPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("props"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROPS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When props is null the struct is still opened and closed, so the body is {} rather than
        // empty.
        input.props?.let { field(PROPS_DESCRIPTOR, it, ::serializeConnectionPropertiesInputDocument) }
    }
    // Returns whatever JSON the serializer has collected once the struct block has finished.
    return serializer.toByteArray()
}
