/*
 * Turns the HTTP response of a create-group-profile call into a response object. Non-success
 * statuses go to the error path, which always throws.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateGroupProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateGroupProfileOperationDeserializer : HttpDeserializer.NonStreaming<CreateGroupProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGroupProfileResponse {
        // throwCreateGroupProfileError returns Nothing, so the code below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) throwCreateGroupProfileError(context, call, payload)

        val builder = CreateGroupProfileResponse.Builder()
        // With a null payload, nothing is parsed, but correctErrors and build still run on the
        // empty builder.
        if (payload != null) {
            deserializeCreateGroupProfileOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
