package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateAccountPoolRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. domainIdentifier is not written here because it travels in the
 * URI, and the request holds no other member, so the body is "{}".
 */
internal fun serializeCreateAccountPoolOperationBody(context: ExecutionContext, input: CreateAccountPoolRequest): ByteArray {
    // A new serializer per call means no output carries over between requests.
    val serializer = JsonSerializer()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // An empty descriptor and block still produce braces, so the request always carries a JSON
    // body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
    return serializer.toByteArray()
}
