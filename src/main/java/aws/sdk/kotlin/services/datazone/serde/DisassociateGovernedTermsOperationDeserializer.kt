/*
 * Reads the DisassociateGovernedTerms response. A non-success status hands off to
 * throwDisassociateGovernedTermsError, which always throws. Otherwise the payload is ignored and
 * an empty response is built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DisassociateGovernedTermsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateGovernedTermsOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateGovernedTermsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateGovernedTermsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDisassociateGovernedTermsError(context, call, payload)
        val builder = DisassociateGovernedTermsResponse.Builder()
        // No values are read from the payload into the builder; correctErrors is applied before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
