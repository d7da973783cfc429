/*
 * Turns the HTTP result of deleting a connection into a response. A failed status throws through
 * the error helper. Otherwise a builder is filled from the JSON body when one is present.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteConnectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConnectionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConnectionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteConnectionResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteConnectionError(context, call, payload)
        }

        val builder = DeleteConnectionResponse.Builder()
        // A null payload leaves status unset rather than failing, and the response is still built.
        if (payload != null) {
            deserializeDeleteConnectionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
