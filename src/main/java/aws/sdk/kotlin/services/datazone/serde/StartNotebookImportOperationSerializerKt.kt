package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.StartNotebookImportRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The code names no body member of the request (domainIdentifier goes in the path), so the body is
 * an empty object.
 */
internal fun serializeStartNotebookImportOperationBody(context: ExecutionContext, input: StartNotebookImportRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(SdkObjectDescriptor.build {}) {}
    return serializer.toByteArray()
}
