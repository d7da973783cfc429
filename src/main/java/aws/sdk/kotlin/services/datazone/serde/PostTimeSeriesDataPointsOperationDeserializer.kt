/*
 * Turns a PostTimeSeriesDataPoints HTTP reply into a response object. Error statuses go to
 * throwPostTimeSeriesDataPointsError; otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PostTimeSeriesDataPointsOperationDeserializer : HttpDeserializer.NonStreaming<PostTimeSeriesDataPointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PostTimeSeriesDataPointsResponse {
        val response = call.response
        // throwPostTimeSeriesDataPointsError returns Nothing, so the code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwPostTimeSeriesDataPointsError(context, call, payload)
        
        val builder = PostTimeSeriesDataPointsResponse.Builder()
        // A null payload yields a response with no fields read from the body.
        if (payload != null) {
            deserializePostTimeSeriesDataPointsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
