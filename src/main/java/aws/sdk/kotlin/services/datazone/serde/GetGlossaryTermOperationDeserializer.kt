/*
 * Turns a GetGlossaryTerm HTTP response into a GetGlossaryTermResponse. Non-success statuses go to
 * throwGetGlossaryTermError; otherwise a builder is filled from the body and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetGlossaryTermResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetGlossaryTermOperationDeserializer : HttpDeserializer.NonStreaming<GetGlossaryTermResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetGlossaryTermResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetGlossaryTermError(context, call, payload)
        }
        val builder = GetGlossaryTermResponse.Builder()
        // With no payload the builder stays empty but is still corrected and built, the same as
        // the GetGlossary path.
        if (payload != null) {
            deserializeGetGlossaryTermOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
