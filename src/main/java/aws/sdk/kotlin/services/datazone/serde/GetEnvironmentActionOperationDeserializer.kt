/*
 * Turns the HTTP result of a GetEnvironmentAction call into a GetEnvironmentActionResponse.
 * Non-success statuses are handed to throwGetEnvironmentActionError. Otherwise any body is passed
 * to deserializeGetEnvironmentActionOperationBody, and the filled builder is built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetEnvironmentActionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetEnvironmentActionOperationDeserializer : HttpDeserializer.NonStreaming<GetEnvironmentActionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEnvironmentActionResponse {
        val response = call.response
        // The error path is taken for any status outside the success range, before a builder is
        // created.
        if (!response.status.isSuccess()) throwGetEnvironmentActionError(context, call, payload)
        val builder = GetEnvironmentActionResponse.Builder()
        // When there is no payload, body parsing is skipped and the response comes from an
        // unfilled builder.
        if (payload != null) {
            deserializeGetEnvironmentActionOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
