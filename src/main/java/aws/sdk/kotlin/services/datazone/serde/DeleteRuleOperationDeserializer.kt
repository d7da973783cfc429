/*
 * Turns a DeleteRule HTTP response into its result. Non-success statuses go to
 * throwDeleteRuleError, which always throws; otherwise it builds an empty DeleteRuleResponse
 * without reading the payload.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRuleResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The call returns Nothing, so the builder code below runs only for success statuses.
            throwDeleteRuleError(context, call, payload)
        }
        val builder = DeleteRuleResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
