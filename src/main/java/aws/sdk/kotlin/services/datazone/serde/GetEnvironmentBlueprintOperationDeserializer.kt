/*
 * Builds a GetEnvironmentBlueprintResponse from an HTTP call. A non-success status goes to
 * throwGetEnvironmentBlueprintError, which always throws, so the body is parsed only for
 * successful replies. A null payload leaves every field unset, and correctErrors still runs before
 * build in either case.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetEnvironmentBlueprintResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEnvironmentBlueprintOperationDeserializer : HttpDeserializer.NonStreaming<GetEnvironmentBlueprintResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEnvironmentBlueprintResponse {
        val builder = GetEnvironmentBlueprintResponse.Builder()
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetEnvironmentBlueprintError(context, call, payload)
        }

        if (payload != null) {
            deserializeGetEnvironmentBlueprintOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
