/*
 * Turns the HTTP reply to an environment update into an UpdateEnvironmentResponse, sending
 * non-success statuses to the error path and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentResponse
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@InternalApi
public class UpdateEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): UpdateEnvironmentResponse {
        // Error replies go with their payload to throwUpdateEnvironmentError before any success
        // parsing starts.
        if (!call.response.status.isSuccess()) throwUpdateEnvironmentError(context, call, payload)

        val builder = UpdateEnvironmentResponse.Builder()
        // A null payload leaves the builder empty, and a response is still built.
        payload?.also {
            deserializeUpdateEnvironmentOperationBody(builder, it)
        }
        return builder.correctErrors().build()
    }
}
