/*
 * Reads the ListRules HTTP response. Error statuses are handed to throwListRulesError. Otherwise
 * the body, if present, fills a ListRulesResponse builder through
 * deserializeListRulesOperationBody before correctErrors() and build().
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRulesOperationDeserializer : HttpDeserializer.NonStreaming<ListRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRulesResponse {
        if (!call.response.status.isSuccess()) throwListRulesError(context, call, payload)

        val builder = ListRulesResponse.Builder()
        // With a null payload nothing is parsed, and the response comes from an empty builder.
        payload?.let { deserializeListRulesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
