/*
 * Deserializes the response to deleting a subscription request. A non-success status is handed to
 * throwDeleteSubscriptionRequestError. Otherwise an empty response is built without reading the
 * payload.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionRequestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSubscriptionRequestOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSubscriptionRequestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSubscriptionRequestResponse {
        if (!call.response.status.isSuccess()) throwDeleteSubscriptionRequestError(context, call, payload)

        val builder = DeleteSubscriptionRequestResponse.Builder()
        // No member is set from the response before correctErrors and build run.
        builder.correctErrors()
        return builder.build()
    }
}
