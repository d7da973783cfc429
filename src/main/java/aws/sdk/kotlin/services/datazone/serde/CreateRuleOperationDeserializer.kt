/*
 * Turns a CreateRule HTTP response into a CreateRuleResponse: a non-success status is passed to
 * the error handler, and otherwise the body, if any, is parsed into a builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRuleOperationDeserializer : HttpDeserializer.NonStreaming<CreateRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRuleResponse {
        val httpResponse = call.response

        // Status is checked before any body parsing, so an error payload is never read as a
        // CreateRuleResponse.
        if (!httpResponse.status.isSuccess()) {
            throwCreateRuleError(context, call, payload)
        }
        val builder = CreateRuleResponse.Builder()

        // A null payload skips body parsing, leaving the builder's fields unset.
        if (payload != null) {
            deserializeCreateRuleOperationBody(builder, payload)
        }

        // Runs whether or not a body was parsed, just before build.
        builder.correctErrors()

        return builder.build()
    }
}
