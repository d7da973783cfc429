/*
 * Turns the HTTP result of deleting a data export configuration into a response. A failed status
 * goes to the error thrower, and success yields an empty response without reading the payload.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteDataExportConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDataExportConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDataExportConfigurationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteDataExportConfigurationResponse =
        if (!call.response.status.isSuccess()) {
            // Only the status decides the branch, and the payload is passed on only on this error
            // path.
            throwDeleteDataExportConfigurationError(context, call, payload)
        } else {
            val builder = DeleteDataExportConfigurationResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
}
