/*
 * Maps a ListEnvironmentActions HTTP response to a response object. Any non-success status goes to
 * throwListEnvironmentActionsError, which always throws. Otherwise the JSON body, when present, is
 * parsed into a builder before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListEnvironmentActionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListEnvironmentActionsOperationDeserializer : HttpDeserializer.NonStreaming<ListEnvironmentActionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEnvironmentActionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListEnvironmentActionsError(context, call, payload)
        val builder = ListEnvironmentActionsResponse.Builder()

        // With no payload the builder's fields stay unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeListEnvironmentActionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
