/*
 * Maps the HTTP response of a DeleteSubscriptionTarget call to its response model, or hands
 * failures to the error thrower.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionTargetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteSubscriptionTargetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSubscriptionTargetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSubscriptionTargetResponse {
        // The error thrower returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwDeleteSubscriptionTargetError(context, call, payload)
        // On success no body field is read; the result is an empty response model.
        val builder = DeleteSubscriptionTargetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
