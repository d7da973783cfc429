/*
 * Turns a ListEntityOwners HTTP call into a response object. A non-success status goes to the
 * shared error thrower, and a success body, if present, is parsed into a builder that is corrected
 * and then built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListEntityOwnersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListEntityOwnersOperationDeserializer : HttpDeserializer.NonStreaming<ListEntityOwnersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEntityOwnersResponse {
        val response = call.response
        // throwListEntityOwnersError never returns, so the code below only runs for success
        // statuses.
        if (!response.status.isSuccess()) throwListEntityOwnersError(context, call, payload)

        val builder = ListEntityOwnersResponse.Builder()
        // A null payload leaves every builder field unset.
        if (payload != null) {
            deserializeListEntityOwnersOperationBody(builder, payload)
        }

        // correctErrors runs before build even when there was no body.
        builder.correctErrors()
        return builder.build()
    }
}
