/*
 * Turns the HTTP reply to RejectPredictions into a RejectPredictionsResponse.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RejectPredictionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RejectPredictionsOperationDeserializer : HttpDeserializer.NonStreaming<RejectPredictionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RejectPredictionsResponse {
        // The status is checked before any body parsing, so an error reply goes to
        // throwRejectPredictionsError instead of being read as a response.
        if (!call.response.status.isSuccess()) throwRejectPredictionsError(context, call, payload)
        val builder = RejectPredictionsResponse.Builder()
        // With no payload the body step is skipped, and the response is built from a builder with
        // no member set, after correctErrors runs.
        if (payload != null) deserializeRejectPredictionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
