package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEnvironmentProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEnvironmentProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEnvironmentProfileResponse {
        val response = call.response
        // Non-success responses go to throwUpdateEnvironmentProfileError before any body parsing.
        if (!response.status.isSuccess()) { throwUpdateEnvironmentProfileError(context, call, payload) }

        val builder = UpdateEnvironmentProfileResponse.Builder()
        // A null payload skips parsing, leaving the builder unset, but correctErrors and build
        // still run.
        if (payload != null) {
            deserializeUpdateEnvironmentProfileOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
