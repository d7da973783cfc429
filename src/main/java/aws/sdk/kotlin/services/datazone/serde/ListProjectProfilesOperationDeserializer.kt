/*
 * Maps a ListProjectProfiles HTTP response to a response object. It throws for any non-success
 * status and otherwise parses the JSON body into a builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListProjectProfilesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListProjectProfilesOperationDeserializer : HttpDeserializer.NonStreaming<ListProjectProfilesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProjectProfilesResponse {
        if (!call.response.status.isSuccess()) {
            throwListProjectProfilesError(context, call, payload)
        }

        val builder = ListProjectProfilesResponse.Builder()

        // A null payload skips parsing and leaves every builder field unset before correctErrors
        // and build run.
        payload?.also { deserializeListProjectProfilesOperationBody(builder,
        it) }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
