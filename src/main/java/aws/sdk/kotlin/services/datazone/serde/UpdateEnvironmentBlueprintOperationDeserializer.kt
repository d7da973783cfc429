/*
 * Turns the HTTP result of an UpdateEnvironmentBlueprint call into a response, sending any
 * non-success status to a throwing error path and otherwise filling a builder from the JSON body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentBlueprintResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEnvironmentBlueprintOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEnvironmentBlueprintResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEnvironmentBlueprintResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateEnvironmentBlueprintError(context, call, payload)
        }

        val builder = UpdateEnvironmentBlueprintResponse.Builder()
        // A null payload skips parsing, so the response is built with every field unset.
        if (payload != null) {
            deserializeUpdateEnvironmentBlueprintOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
