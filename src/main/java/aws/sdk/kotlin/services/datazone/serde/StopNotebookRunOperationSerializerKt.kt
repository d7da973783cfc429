/*
 * Writes the JSON body for the stop-notebook-run request, which carries only a clientToken field.
 * The field descriptor gives the JSON name, and the object descriptor groups it for
 * serializeStruct.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.StopNotebookRunRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * For a clientToken of "abc", the returned bytes hold {"clientToken":"abc"}. The body is never
 * left without a token.
 */
internal fun serializeStopNotebookRunOperationBody(context: ExecutionContext, input: StopNotebookRunRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(StopNotebookRunBodyDocument) {
        // Without a client token, a generated idempotency token is sent instead
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    }
    return serializer.toByteArray()
}

private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))

/**
 * This object descriptor lists clientToken so that serializeStruct can write it inside a single
 * JSON object.
 */
private val StopNotebookRunBodyDocument = SdkObjectDescriptor.build {
    field(CLIENTTOKEN_DESCRIPTOR)
}
