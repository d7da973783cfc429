/*
 * Turns the HTTP reply of the GetAssetFilter call into a GetAssetFilterResponse. A non-success
 * status goes to throwGetAssetFilterError, which always throws. Otherwise any payload is parsed
 * into a builder, which is then built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetAssetFilterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAssetFilterOperationDeserializer : HttpDeserializer.NonStreaming<GetAssetFilterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAssetFilterResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetAssetFilterError(context,call,payload)
        }
        val builder = GetAssetFilterResponse.Builder()
        // A null payload skips parsing, and the response is built from builder defaults.
        if (payload != null) {
            deserializeGetAssetFilterOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
