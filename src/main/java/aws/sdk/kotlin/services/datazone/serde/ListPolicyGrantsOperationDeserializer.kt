/*
 * Turns an HTTP response for listing policy grants into a response object. Failed statuses go to
 * throwListPolicyGrantsError, and successful bodies go to
 * deserializeListPolicyGrantsOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListPolicyGrantsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPolicyGrantsOperationDeserializer : HttpDeserializer.NonStreaming<ListPolicyGrantsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPolicyGrantsResponse {
        val response = call.response
        // A non-success status never returns from here, because the error helper's Nothing return
        // type means it always throws.
        if (!response.status.isSuccess()) { throwListPolicyGrantsError(context, call, payload) }
        val builder = ListPolicyGrantsResponse.Builder()
        if (payload != null) {
            deserializeListPolicyGrantsOperationBody(builder, payload)
        }
        // This runs even when the payload is null, so it also applies to a builder that no body
        // filled.
        builder.correctErrors()
        return builder.build()
    }
}
