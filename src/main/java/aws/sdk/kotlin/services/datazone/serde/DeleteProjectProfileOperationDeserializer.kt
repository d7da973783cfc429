package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteProjectProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a DeleteProjectProfile HTTP response into its result. Error statuses go to
 * throwDeleteProjectProfileError, which always throws; a success builds an empty response without
 * reading the payload.
 */
class DeleteProjectProfileOperationDeserializer : HttpDeserializer.NonStreaming<DeleteProjectProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteProjectProfileResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteProjectProfileError(context, call, payload)
        }
        val builder = DeleteProjectProfileResponse.Builder()
        // This runs on the builder before build, because the success path sets no fields from the
        // body.
        builder.correctErrors()
        return builder.build()
    }
}
