/*
 * Turns an HTTP response for listing project memberships into a response object. Failed statuses
 * are passed to throwListProjectMembershipsError, and successful bodies are parsed into a builder
 * that is then built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListProjectMembershipsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListProjectMembershipsOperationDeserializer : HttpDeserializer.NonStreaming<ListProjectMembershipsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProjectMembershipsResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwListProjectMembershipsError(context, call, payload) }
        val builder = ListProjectMembershipsResponse.Builder()
        // A null payload skips body parsing entirely, so no field is set from the response before
        // correctErrors and build run.
        if (payload != null) {
            deserializeListProjectMembershipsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
