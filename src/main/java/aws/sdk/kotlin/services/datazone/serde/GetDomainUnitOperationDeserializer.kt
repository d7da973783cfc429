/*
 * Turns the HTTP result of a GetDomainUnit call into a GetDomainUnitResponse. A non-success status
 * goes to throwGetDomainUnitError. Otherwise any JSON body is read into a builder, which is then
 * built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetDomainUnitResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDomainUnitOperationDeserializer : HttpDeserializer.NonStreaming<GetDomainUnitResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDomainUnitResponse {
        val response = call.response
        // throwGetDomainUnitError returns Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwGetDomainUnitError(context, call, payload)
        val builder = GetDomainUnitResponse.Builder()
        // With a null payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeGetDomainUnitOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
