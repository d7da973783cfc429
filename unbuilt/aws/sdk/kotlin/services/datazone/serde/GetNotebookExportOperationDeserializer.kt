package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetNotebookExportResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetNotebookExportOperationDeserializer : HttpDeserializer.NonStreaming<GetNotebookExportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNotebookExportResponse {
        // A non-success status is handed to the error function, which always throws, so the
        // builder below only runs for successful responses.
        if (!call.response.status.isSuccess()) {
            throwGetNotebookExportError(context, call, payload)
        }
        val builder = GetNotebookExportResponse.Builder()
        // With no payload the response is built from defaults alone.
        if (payload != null) {
            deserializeGetNotebookExportOperationBody(builder, payload)
        }
        // Applied after parsing so any values read from the body are kept.
        builder.correctErrors()
        return builder.build()
    }
}
