/*
 * Turns the HTTP response of the list-environment-profiles call into a
 * ListEnvironmentProfilesResponse. A non-success status is handed to
 * throwListEnvironmentProfilesError, which never returns. Otherwise the JSON body, when present,
 * fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListEnvironmentProfilesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListEnvironmentProfilesOperationDeserializer : HttpDeserializer.NonStreaming<ListEnvironmentProfilesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEnvironmentProfilesResponse {
        if (!call.response.status.isSuccess()) throwListEnvironmentProfilesError(context, call, payload)

        val builder = ListEnvironmentProfilesResponse.Builder()

        // A null payload leaves items and nextToken unset on the builder.
        if (payload != null) {
            deserializeListEnvironmentProfilesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
