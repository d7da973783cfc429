package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CancelSubscriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelSubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<CancelSubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelSubscriptionResponse {
        val response = call.response
        // A failure status throws, so the builder is reached only on success.
        if (!response.status.isSuccess()) throwCancelSubscriptionError(context, call, payload)

        val builder = CancelSubscriptionResponse.Builder()
        // With a null payload the body is not read, and a response is still built from the
        // builder's defaults.
        if (payload != null) {
            deserializeCancelSubscriptionOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
