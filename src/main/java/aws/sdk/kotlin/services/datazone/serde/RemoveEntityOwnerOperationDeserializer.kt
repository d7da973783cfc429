/*
 * Turns the HTTP response of a remove-entity-owner call into a RemoveEntityOwnerResponse, or
 * raises the matching service error.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RemoveEntityOwnerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveEntityOwnerOperationDeserializer : HttpDeserializer.NonStreaming<RemoveEntityOwnerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveEntityOwnerResponse {
        // throwRemoveEntityOwnerError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwRemoveEntityOwnerError(context, call, payload)
        }

        // The success body is never read; the response is built with no fields taken from the
        // payload.
        val builder = RemoveEntityOwnerResponse.Builder()
            builder.correctErrors()
            return builder.build()
    }
}
