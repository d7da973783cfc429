/*
 * Turns a ListAssetFilters HTTP call into a response object. Non-success statuses go to
 * throwListAssetFiltersError, which always throws, while successful bodies are parsed into a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListAssetFiltersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAssetFiltersOperationDeserializer : HttpDeserializer.NonStreaming<ListAssetFiltersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssetFiltersResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListAssetFiltersError(context, call, payload)
        val builder = ListAssetFiltersResponse.Builder()

        // A null payload skips body parsing, so the builder reaches correctErrors and build with
        // no fields set.
        if (payload != null) {
            deserializeListAssetFiltersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
