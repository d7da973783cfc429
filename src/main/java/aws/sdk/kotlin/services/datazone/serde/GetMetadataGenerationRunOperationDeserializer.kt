/*
 * Turns the HTTP call for a metadata generation run lookup into a response object: non-success
 * statuses go to the error thrower, and a present body is parsed into the builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetMetadataGenerationRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetMetadataGenerationRunOperationDeserializer : HttpDeserializer.NonStreaming<GetMetadataGenerationRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMetadataGenerationRunResponse {
        if (!call.response.status.isSuccess()) {
            throwGetMetadataGenerationRunError(context, call, payload)
        }
        val builder = GetMetadataGenerationRunResponse.Builder()
        if (payload != null) {
            deserializeGetMetadataGenerationRunOperationBody(builder, payload)
        }
        // Runs on every successful call, even when a null payload left the builder with no fields
        // set, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}
