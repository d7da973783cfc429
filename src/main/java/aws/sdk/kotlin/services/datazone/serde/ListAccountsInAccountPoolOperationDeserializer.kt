/*
 * Turns an HTTP response into a ListAccountsInAccountPoolResponse. A non-success status goes to
 * throwListAccountsInAccountPoolError before any body is read.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListAccountsInAccountPoolResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAccountsInAccountPoolOperationDeserializer : HttpDeserializer.NonStreaming<ListAccountsInAccountPoolResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAccountsInAccountPoolResponse {
        if (!call.response.status.isSuccess()) throwListAccountsInAccountPoolError(context, call, payload)

        val builder = ListAccountsInAccountPoolResponse.Builder()
        // A null payload yields a response built from an empty builder. No correctErrors call is
        // made before build here.
        payload?.let { deserializeListAccountsInAccountPoolOperationBody(builder, it) }
        return builder.build()
    }
}
