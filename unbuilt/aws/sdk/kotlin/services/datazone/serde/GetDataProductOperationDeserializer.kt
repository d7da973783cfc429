package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetDataProductResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a GetDataProduct HTTP response into its response model, or throws the matching service
 * exception for a non-success status.
 */
internal class GetDataProductOperationDeserializer : HttpDeserializer.NonStreaming<GetDataProductResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataProductResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // Returns Nothing, so a failed call never reaches the builder below.
            throwGetDataProductError(context, call, payload)
        }

        val builder = GetDataProductResponse.Builder()

        if (payload != null) {
            deserializeGetDataProductOperationBody(builder, payload)
        }

        // Fills defaults for required members so build() does not fail when the body lacked them.
        builder.correctErrors()
        return builder.build()
    }
}
