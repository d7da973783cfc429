/*
 * Reads the HTTP response of an UpdateProjectProfile call. Non-success statuses are turned into an
 * error before any body parsing happens.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateProjectProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateProjectProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateProjectProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateProjectProfileResponse {
        val response = call.response
        // The error helper is called before the builder is created, so a failed call never reaches
        // body parsing.
        if (!response.status.isSuccess()) throwUpdateProjectProfileError(context, call, payload)
        val builder = UpdateProjectProfileResponse.Builder()
        // A null payload leaves every builder field at its default.
        if (payload != null) deserializeUpdateProjectProfileOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
