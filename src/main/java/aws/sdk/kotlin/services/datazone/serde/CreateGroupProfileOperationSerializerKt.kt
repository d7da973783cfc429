/*
 * Writes the JSON body of a create-group-profile request. domainIdentifier is left out here
 * because the serializer places it in the URL path.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateGroupProfileRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateGroupProfileOperationBody(context: ExecutionContext, input: CreateGroupProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val GROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupIdentifier"))
    val ROLEPRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rolePrincipalArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(GROUPIDENTIFIER_DESCRIPTOR)
        field(ROLEPRINCIPALARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A client token is written on every call: the caller's value when it is set, otherwise a
        // fresh one from the context's idempotency token provider.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Null fields are omitted, so with clientToken null, groupIdentifier "g1" and
        // rolePrincipalArn null the body is {"clientToken":<generated>,"groupIdentifier":"g1"}.
        input.groupIdentifier?.let { field(GROUPIDENTIFIER_DESCRIPTOR, it) }
        input.rolePrincipalArn?.let { field(ROLEPRINCIPALARN_DESCRIPTOR, it) }
    }
    // The finished JSON is returned as bytes, which the serializer wraps with HttpBody.fromBytes.
    return serializer.toByteArray()
}
