/*
 * Turns an UntagResource HTTP response into an UntagResourceResponse, and sends responses with a
 * failed status to the error path first.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        val response = call.response
        // throwUntagResourceError returns Nothing, so a failed status never reaches the builder.
        // The body of a successful response is never read here.
        if (!response.status.isSuccess()) throwUntagResourceError(context, call, payload)
        val builder = UntagResourceResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
