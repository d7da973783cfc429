/*
 * Turns a revoke-subscription HTTP response into RevokeSubscriptionResponse. A non-success status
 * goes to throwRevokeSubscriptionError, which always throws; otherwise any body is parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RevokeSubscriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RevokeSubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<RevokeSubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RevokeSubscriptionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwRevokeSubscriptionError(context, call, payload)
        }

        val builder = RevokeSubscriptionResponse.Builder()

        // A null payload skips body parsing, so the response is built from whatever the builder
        // holds by default.
        payload?.let {
            deserializeRevokeSubscriptionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
