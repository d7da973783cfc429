package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateProjectProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateProjectProfileOperationDeserializer : HttpDeserializer.NonStreaming<CreateProjectProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProjectProfileResponse {
        val response = call.response
        // A non-success status is turned into a thrown service error here, so the body below is
        // parsed only for successful responses.
        if (!response.status.isSuccess()) throwCreateProjectProfileError(context, call, payload)

        val builder = CreateProjectProfileResponse.Builder()

        // With no payload the response is built from defaults alone.
        if (payload != null) {
            deserializeCreateProjectProfileOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
