/*
 * Turns the HTTP response of a StartDataSourceRun call into a StartDataSourceRunResponse, or into
 * a thrown service error.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.StartDataSourceRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for StartDataSourceRun operation.
 */
internal class StartDataSourceRunOperationDeserializer : HttpDeserializer.NonStreaming<StartDataSourceRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartDataSourceRunResponse {
        val response = call.response
        // throwStartDataSourceRunError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwStartDataSourceRunError(context, call, payload)
        }

        val builder = StartDataSourceRunResponse.Builder()
        // With a null payload no body is parsed, and the builder is built with only what
        // correctErrors supplies.
        if (payload != null) {
            deserializeStartDataSourceRunOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
