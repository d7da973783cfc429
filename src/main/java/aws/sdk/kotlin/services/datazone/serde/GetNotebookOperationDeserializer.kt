/*
 * Builds a GetNotebookResponse from an HTTP call. A non-success status is passed to
 * throwGetNotebookError instead, and a null payload leaves every field unset. Any body is parsed
 * by deserializeGetNotebookOperationBody before correctErrors runs on the builder and build
 * produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetNotebookResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetNotebookOperationDeserializer : HttpDeserializer.NonStreaming<GetNotebookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNotebookResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetNotebookError(context, call, payload)
        val builder = GetNotebookResponse.Builder()
        if (payload != null) {
            deserializeGetNotebookOperationBody(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }
        .build()
    }
}
