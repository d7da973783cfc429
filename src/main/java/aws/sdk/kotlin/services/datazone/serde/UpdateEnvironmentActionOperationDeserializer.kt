/*
 * Turns the HTTP response of the update-environment-action call into an
 * UpdateEnvironmentActionResponse. A non-success status goes to throwUpdateEnvironmentActionError,
 * which never returns. Otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentActionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateEnvironmentActionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEnvironmentActionResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEnvironmentActionResponse {
        if (!call.response.status.isSuccess()) throwUpdateEnvironmentActionError(context, call, payload)

        val builder = UpdateEnvironmentActionResponse.Builder()
        // A null payload skips body parsing, so the builder reaches correctErrors and build with
        // its fields unset.
        if (payload != null) deserializeUpdateEnvironmentActionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
