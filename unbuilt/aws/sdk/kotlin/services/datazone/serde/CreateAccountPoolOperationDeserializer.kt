package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateAccountPoolResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateAccountPoolOperationDeserializer : HttpDeserializer.NonStreaming<CreateAccountPoolResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAccountPoolResponse {
        val response = call.response

        // A non-success status goes to the error handler, which is expected to throw; the body is
        // never parsed as a response.
        if (!response.status.isSuccess()) {
            throwCreateAccountPoolError(context, call, payload)
        }

        val builder = CreateAccountPoolResponse.Builder()
        // A null payload yields a response with no body members set.
        payload?.let { deserializeCreateAccountPoolOperationBody(builder, it) }
        // Runs before build so that build works on corrected builder values.
        builder.correctErrors()

        return builder.build()
    }
}
