/*
 * Turns a DeleteSubscriptionGrant HTTP response into its result. Error statuses first go to
 * throwDeleteSubscriptionGrantError, which always throws. Unlike the other delete deserializers
 * here, it then parses the success body into the builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionGrantResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSubscriptionGrantOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSubscriptionGrantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSubscriptionGrantResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteSubscriptionGrantError(context, call, payload)
        }
        val builder = DeleteSubscriptionGrantResponse.Builder()
        // A null payload skips body parsing, so build runs on a builder with no fields set from
        // the response.
        if (payload != null) {
            deserializeDeleteSubscriptionGrantOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
