/*
 * Serializes the remove-entity-owner request body as JSON containing clientToken and owner. The
 * path labels are left out, because the operation serializer places them in the URI. The execution
 * context is used only to obtain an idempotency token when the caller gave none.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RemoveEntityOwnerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider

internal fun serializeRemoveEntityOwnerOperationBody(context: ExecutionContext, input: RemoveEntityOwnerRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("owner"))
        val objDescriptor = SdkObjectDescriptor.build {
            field(CLIENT_TOKEN_DESCRIPTOR)
            field(OWNER_DESCRIPTOR)
        }
        // clientToken is always present in the output, while owner is written only when non-null.
        serializer.serializeStruct(objDescriptor) {
            // A missing client token is replaced by a generated idempotency token
            field(CLIENT_TOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
            // The owner struct is written by serializeOwnerPropertiesDocument as a nested object.
            input.owner?.let { field(OWNER_DESCRIPTOR, it, ::serializeOwnerPropertiesDocument) }
        }
    // Each call generates a fresh token when clientToken is null, so separate serializations of
    // the same tokenless request carry different tokens.
    return serializer.toByteArray()
}
