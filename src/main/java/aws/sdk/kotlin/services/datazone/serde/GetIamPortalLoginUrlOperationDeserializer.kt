package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetIamPortalLoginUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetIamPortalLoginUrlOperationDeserializer : HttpDeserializer.NonStreaming<GetIamPortalLoginUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIamPortalLoginUrlResponse {
        // A non-success status never returns normally, because the throw function's return type is
        // Nothing.
        if (!call.response.status.isSuccess()) {
            // we have a failed response to deal with, attempt to deserialize an instance of the modeled exception
            throwGetIamPortalLoginUrlError(context, call, payload)
        }

        // create the inflated instance of our output shape
        val builder = GetIamPortalLoginUrlResponse.Builder()

        // deserialize the payload
        if (payload != null) {
            deserializeGetIamPortalLoginUrlOperationBody(builder, payload)
        }

        // Called on the builder before build().
        builder.correctErrors()
        return builder.build()
    }
}
