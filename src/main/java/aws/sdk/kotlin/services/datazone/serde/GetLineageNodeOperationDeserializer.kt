/*
 * Turns a GetLineageNode response into a GetLineageNodeResponse. A non-success status goes to
 * throwGetLineageNodeError; otherwise the body is parsed into a builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetLineageNodeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLineageNodeOperationDeserializer : HttpDeserializer.NonStreaming<GetLineageNodeResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLineageNodeResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetLineageNodeError(context, call, payload)
        val builder = GetLineageNodeResponse.Builder()
        // With no payload, body parsing is skipped, so the builder reaches correctErrors and build
        // with its fields unset.
        if (payload != null) {
            deserializeGetLineageNodeOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
