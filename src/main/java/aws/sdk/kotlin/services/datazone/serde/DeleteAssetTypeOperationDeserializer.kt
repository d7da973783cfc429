/*
 * Turns the HTTP result of deleting an asset type into a response. A failed status goes to the
 * error thrower. A successful one yields an empty response, because the payload is never read on
 * that path.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteAssetTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAssetTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAssetTypeResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteAssetTypeResponse =
        if (!call.response.status.isSuccess()) {
            // throwDeleteAssetTypeError returns Nothing, so this branch always throws and never
            // yields a value.
            throwDeleteAssetTypeError(context, call, payload)
        } else {
            val builder = DeleteAssetTypeResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
}
