/*
 * Handles the AddEntityOwner reply: any non-success status is handed to throwAddEntityOwnerError.
 * A successful reply body is never read, so the response is built without any fields set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AddEntityOwnerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddEntityOwnerOperationDeserializer : HttpDeserializer.NonStreaming<AddEntityOwnerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddEntityOwnerResponse {

        // throwAddEntityOwnerError returns Nothing, so on failure control never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwAddEntityOwnerError(context, call, payload)
        }

        val builder = AddEntityOwnerResponse.Builder()

        // The empty builder passes through correctErrors() before build().
        return builder.apply { correctErrors() }.build()
    }
}
