/*
 * Writes the request's JSON body: an object holding the attributes list, each element written by
 * serializeAttributeInputDocument, and a clientToken.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.BatchPutAttributesMetadataRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchPutAttributesMetadataOperationBody(context: ExecutionContext, input: BatchPutAttributesMetadataRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(ATTRIBUTES_DESCRIPTOR)
                field(CLIENTTOKEN_DESCRIPTOR)
            }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list is still written as an
        // empty array.
        if (input.attributes != null) {
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (el0 in input.attributes) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAttributeInputDocument))
                }
            }
        }
        // clientToken is always written. It holds the caller's value when one is set, and
        // otherwise a token generated by the context's idempotency token provider.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
    }
    return serializer.toByteArray()
}
