/*
 * Handles the AddPolicyGrant reply: a non-success status goes to throwAddPolicyGrantError.
 * Otherwise the JSON body fills the response builder through
 * deserializeAddPolicyGrantOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AddPolicyGrantResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddPolicyGrantOperationDeserializer : HttpDeserializer.NonStreaming<AddPolicyGrantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddPolicyGrantResponse {

        if (!call.response.status.isSuccess()) {
            throwAddPolicyGrantError(context, call, payload)
        }

        val builder = AddPolicyGrantResponse.Builder()
        // A null payload skips parsing, leaving grantId unset on the built response.
        if (payload != null)
            deserializeAddPolicyGrantOperationBody(builder, payload)

        return builder.apply { correctErrors() }.build()
    }
}
