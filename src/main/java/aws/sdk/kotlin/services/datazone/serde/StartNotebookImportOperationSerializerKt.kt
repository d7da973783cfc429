/*
 * Produces the StartNotebookImport request body: a new JsonSerializer writes one object, passes a
 * set sourceLocation to serializeSourceLocationDocument for its nested contents, and returns the
 * written bytes.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.StartNotebookImportRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * domainIdentifier goes in the path; the body holds the sourceLocation, left out when null.
 */
internal fun serializeStartNotebookImportOperationBody(context: ExecutionContext, input: StartNotebookImportRequest): ByteArray {
    val serializer = JsonSerializer()
    // Struct kind makes the value a nested object under the sourceLocation key.
    val SOURCELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCELOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With sourceLocation null the body is just {}.
        input.sourceLocation?.let { field(SOURCELOCATION_DESCRIPTOR, it, ::serializeSourceLocationDocument) }
    }
    // Called after serializeStruct so the object is closed before the bytes are read.
    return serializer.toByteArray()
}
