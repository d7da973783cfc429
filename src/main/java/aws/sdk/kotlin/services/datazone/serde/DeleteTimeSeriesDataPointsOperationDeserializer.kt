/*
 * Produces the DeleteTimeSeriesDataPoints response model from a successful HTTP call, and sends
 * every other status to the matching error thrower.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteTimeSeriesDataPointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteTimeSeriesDataPointsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTimeSeriesDataPointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTimeSeriesDataPointsResponse {
        // The thrower always throws, so only success statuses reach the builder.
        if (!call.response.status.isSuccess()) throwDeleteTimeSeriesDataPointsError(context, call, payload)
        // The response model is built empty, and the payload is not consulted on success.
        val builder = DeleteTimeSeriesDataPointsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
