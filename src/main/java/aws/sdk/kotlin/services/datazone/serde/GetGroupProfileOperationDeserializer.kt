/*
 * Decodes a GetGroupProfile response. A non-success status goes to throwGetGroupProfileError,
 * which never returns. Otherwise the body fills a fresh builder, which is then built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetGroupProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetGroupProfileOperationDeserializer : HttpDeserializer.NonStreaming<GetGroupProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetGroupProfileResponse {
        if (!call.response.status.isSuccess()) throwGetGroupProfileError(context, call, payload)

        val builder = GetGroupProfileResponse.Builder()
        // A null payload skips body parsing and yields a response with no members set by this
        // code.
        payload?.let { deserializeGetGroupProfileOperationBody(builder, it) }
        return builder.build()
    }
}
