/*
 * Turns the HTTP response of the list-environments call into a ListEnvironmentsResponse. A
 * non-success status is passed to throwListEnvironmentsError. Otherwise a present body fills the
 * builder through deserializeListEnvironmentsOperationBody, before correctErrors and build run.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListEnvironmentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListEnvironmentsOperationDeserializer : HttpDeserializer.NonStreaming<ListEnvironmentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEnvironmentsResponse {
        if (!call.response.status.isSuccess()) throwListEnvironmentsError(context, call, payload)

        val builder = ListEnvironmentsResponse.Builder()

        if (payload != null) {
            deserializeListEnvironmentsOperationBody(builder, payload)
        }

        // Runs after body parsing, so it acts on whatever fields the body set or left unset,
        // including all fields when the payload was null.
        builder.correctErrors()
        return builder.build()
    }
}
