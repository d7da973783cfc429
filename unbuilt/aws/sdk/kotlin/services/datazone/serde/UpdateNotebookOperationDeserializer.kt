package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateNotebookResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateNotebookOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNotebookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNotebookResponse {
        val response = call.response
        // Non-success statuses go to throwUpdateNotebookError before the body is parsed.
        if (!response.status.isSuccess()) throwUpdateNotebookError(context, call, payload)

        val builder = UpdateNotebookResponse.Builder()
        // A null payload leaves every field at its builder default; correctErrors still runs
        // before build either way.
        if (payload != null) deserializeUpdateNotebookOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
