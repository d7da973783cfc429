package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateProjectOperationDeserializer : HttpDeserializer.NonStreaming<UpdateProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateProjectResponse {
        // Error statuses go to throwUpdateProjectError before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwUpdateProjectError(context, call, payload)
        }

        val builder = UpdateProjectResponse.Builder()
        if (payload != null) {
            deserializeUpdateProjectOperationBody(builder, payload) 
        }
        // Called even when payload is null, before build().
        builder.correctErrors()
        return builder.build()
    }
}
