/*
 * Turns a completed HTTP call into a GetJobRunResponse. Non-success statuses go to
 * throwGetJobRunError, which never returns. Otherwise the JSON body, if present, fills a builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetJobRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetJobRunOperationDeserializer : HttpDeserializer.NonStreaming<GetJobRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetJobRunResponse {
        if (!call.response.status.isSuccess()) {
            throwGetJobRunError(context, call, payload)
        }
        val builder = GetJobRunResponse.Builder()
        // A null payload leaves every response field unset, and the builder is still corrected and
        // built.
        if (payload != null) deserializeGetJobRunOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
