/*
 * Turns the HTTP response for listing notebook runs into a ListNotebookRunsResponse, or throws the
 * matching service exception when the status is not a success.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListNotebookRunsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListNotebookRunsOperationDeserializer : HttpDeserializer.NonStreaming<ListNotebookRunsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNotebookRunsResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            // throwListNotebookRunsError returns Nothing, so a failed status never reaches the
            // builder below.
            throwListNotebookRunsError(context, call, payload)
        }

        val builder = ListNotebookRunsResponse.Builder()

        // When there is no payload, no body fields are set, but correction and build still run.
        if (payload != null) {
            deserializeListNotebookRunsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
