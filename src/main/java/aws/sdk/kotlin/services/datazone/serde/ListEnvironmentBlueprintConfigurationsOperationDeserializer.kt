/*
 * Maps a ListEnvironmentBlueprintConfigurations HTTP response to a response object. A non-success
 * status is first handed to throwListEnvironmentBlueprintConfigurationsError. Otherwise a present
 * body is parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListEnvironmentBlueprintConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListEnvironmentBlueprintConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListEnvironmentBlueprintConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEnvironmentBlueprintConfigurationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListEnvironmentBlueprintConfigurationsError(context, call, payload)
        val builder = ListEnvironmentBlueprintConfigurationsResponse.Builder()

        // An absent payload leaves every field unset, but correctErrors and build run in both
        // cases.
        if (payload != null) {
            deserializeListEnvironmentBlueprintConfigurationsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
