/*
 * Turns a StartNotebookSync HTTP response into a StartNotebookSyncResponse. A non-success status
 * raises the operation's error; otherwise a builder is filled from the JSON payload.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.StartNotebookSyncResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartNotebookSyncOperationDeserializer : HttpDeserializer.NonStreaming<StartNotebookSyncResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartNotebookSyncResponse {
        if (!call.response.status.isSuccess()) throwStartNotebookSyncError(context, call, payload)
        
        val builder = StartNotebookSyncResponse.Builder()
        
        // A null payload skips body parsing, so the builder keeps its defaults until correctErrors
        // and build run.
        if (payload != null) {
           deserializeStartNotebookSyncOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        
        return builder.build()
    }
}
