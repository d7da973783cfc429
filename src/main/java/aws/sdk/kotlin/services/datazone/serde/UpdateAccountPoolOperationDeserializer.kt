/*
 * Turns an UpdateAccountPool HTTP response into an UpdateAccountPoolResponse. Failed statuses go
 * to the operation's error thrower, and bodies of successful responses are parsed into the
 * builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateAccountPoolResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAccountPoolOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAccountPoolResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAccountPoolResponse {
        val response = call.response
        // The error function never returns, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwUpdateAccountPoolError(context, call, payload)
        val builder = UpdateAccountPoolResponse.Builder()
        // A null payload leaves the builder without body fields, and a response is still built.
        if (payload != null) {
            deserializeUpdateAccountPoolOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
