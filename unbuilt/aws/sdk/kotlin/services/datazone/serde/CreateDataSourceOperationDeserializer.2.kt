package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns one CreateDataSource HTTP call into either a built response or a thrown error.
 */
class CreateDataSourceOperationDeserializer : HttpDeserialize<CreateDataSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateDataSourceResponse {
        // The body is read once, up front, because both the success and the error path need the
        // same bytes.
        val payload = call.response.body.readAll()
        // A non-success status always throws, so the response is built only from a 2xx body; the
        // error path passes an empty body when none was sent, so the error can still be parsed from headers.
        return if (!call.response.status.isSuccess()) throwCreateDataSourceError(context, call, payload ?: ByteArray(0))
        else deserializeCreateDataSourceOperation(call, payload)
    }

    private fun deserializeCreateDataSourceOperation(call: HttpCall, payload: ByteArray?): CreateDataSourceResponse {
        val builder = CreateDataSourceResponse.Builder()
        // A null body leaves every field unset and still returns a built response instead of
        // failing.
        if (payload != null) {
            deserializeCreateDataSourceOperationBody(builder, payload)
        }
        return builder.build()
    }
}
