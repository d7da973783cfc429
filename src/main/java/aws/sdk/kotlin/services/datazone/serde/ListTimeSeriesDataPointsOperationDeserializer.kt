/*
 * Builds a ListTimeSeriesDataPointsResponse from an HTTP call. A non-success status is handed to
 * throwListTimeSeriesDataPointsError, and otherwise
 * deserializeListTimeSeriesDataPointsOperationBody parses any JSON body into the builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListTimeSeriesDataPointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTimeSeriesDataPointsOperationDeserializer : HttpDeserializer.NonStreaming<ListTimeSeriesDataPointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTimeSeriesDataPointsResponse {
        val response = call.response
        val builder = ListTimeSeriesDataPointsResponse.Builder()
        // The status is checked before any body is read.
        if (!response.status.isSuccess()) {
            throwListTimeSeriesDataPointsError(context, call, payload)
        }
        // With no payload, the response is built with nothing set from the body.
        if (payload != null) {
            deserializeListTimeSeriesDataPointsOperationBody(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}
