/*
 * Turns the HTTP reply of the GetAccountPool call into a GetAccountPoolResponse. A reply without a
 * success status is handed to the error path, which always throws. A success reply has its JSON
 * body, if any, read into a builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetAccountPoolResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAccountPoolOperationDeserializer : HttpDeserializer.NonStreaming<GetAccountPoolResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountPoolResponse {
        val response = call.response
        // throwGetAccountPoolError returns Nothing, so the body parsing below runs only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwGetAccountPoolError(context,call,payload)
        }
        val builder = GetAccountPoolResponse.Builder()
        // With a null payload no fields are read, and the builder keeps its defaults before build.
        if (payload != null) {
            deserializeGetAccountPoolOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
