/*
 * Converts the HTTP response for listing notebooks into a ListNotebooksResponse. A failed status
 * goes to throwListNotebooksError, which never returns; on success, any JSON body is parsed into a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListNotebooksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListNotebooksOperationDeserializer : HttpDeserializer.NonStreaming<ListNotebooksResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNotebooksResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwListNotebooksError(context, call, payload)
        }

        val builder = ListNotebooksResponse.Builder()

        // A null payload leaves every body field unset on the builder.
        if (payload != null) {
            deserializeListNotebooksOperationBody(builder, payload)
        }

        // This runs on every successful path, even with no payload, before build.
        builder.correctErrors()

        return builder.build()
    }
}
