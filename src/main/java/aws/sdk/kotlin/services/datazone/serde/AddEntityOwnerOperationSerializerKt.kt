/*
 * Writes the AddEntityOwner JSON body with a clientToken key and an owner key, and owner's
 * contents are delegated to serializeOwnerPropertiesDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AddEntityOwnerRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeAddEntityOwnerOperationBody(context: ExecutionContext, input: AddEntityOwnerRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on each call, and their JsonSerialName values are the exact JSON
    // keys written.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("owner"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.clientToken?.let{field(CLIENTTOKEN_DESCRIPTOR, it)}
        // Between these two lines clientToken is written exactly once. When the caller left it
        // null, a token comes from the context's idempotencyTokenProvider, so with a null owner
        // the body is {"clientToken":"<generated>"}.
        if (input.clientToken == null) field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // A null owner is omitted entirely rather than written as null.
        input.owner?.let { field(OWNER_DESCRIPTOR, it, ::serializeOwnerPropertiesDocument) }
    }.endStruct()

    return serializer.toByteArray()
}
