/*
 * Builds a ListTagsForResourceResponse from an HTTP call. A non-success status goes to
 * throwListTagsForResourceError, which always throws; otherwise the JSON body, if present, fills
 * the builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        val response = call.response
        val builder = ListTagsForResourceResponse.Builder()
        // The status is checked first, so an error body is never parsed as a tags map.
        if (!response.status.isSuccess()) {
            throwListTagsForResourceError(context, call, payload)
        }
        // A null payload leaves tags unset instead of failing.
        if (payload != null) {
            deserializeListTagsForResourceOperationBody(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}
