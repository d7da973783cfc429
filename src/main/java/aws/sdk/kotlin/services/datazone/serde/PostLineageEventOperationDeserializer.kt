/*
 * Turns the HTTP reply to PostLineageEvent into a PostLineageEventResponse. A non-success status
 * goes to throwPostLineageEventError before any body is read; otherwise a builder is filled from
 * the body, if there is one, and then built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.PostLineageEventResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PostLineageEventOperationDeserializer : HttpDeserializer.NonStreaming<PostLineageEventResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PostLineageEventResponse {
        if (!call.response.status.isSuccess()) throwPostLineageEventError(context, call, payload)

        val builder = PostLineageEventResponse.Builder()
        // A null payload skips body parsing and leaves the builder's members unset.
        payload?.let { deserializePostLineageEventOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
