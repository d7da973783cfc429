package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateSubscriptionTargetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSubscriptionTargetOperationDeserializer : HttpDeserializer.NonStreaming<CreateSubscriptionTargetResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateSubscriptionTargetResponse {
        val response = call.response
        // A non-success status goes to the error path, which is expected to throw, so the success
        // builder is never filled from an error body.
        if (!response.status.isSuccess()) throwCreateSubscriptionTargetError(context, call, payload)
        val builder = CreateSubscriptionTargetResponse.Builder()
        // A null payload leaves every field unset.
        payload?.also { payload ->
            deserializeCreateSubscriptionTargetOperationBody(builder, payload)
        }
        // Required fields still unset are given default values so that build can succeed.
        builder.correctErrors()
        return builder.build()
    }
}
