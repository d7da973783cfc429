package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateGlossaryTermRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body. The request's URI-bound members are left out and it holds no other member
 * that the code sets, so the body is {}.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeUpdateGlossaryTermOperationBody(context: ExecutionContext, input: UpdateGlossaryTermRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // input is never read, so every request yields the same body. A new body member must be added
    // both here and to the descriptor.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
    return serializer.toByteArray()
}
