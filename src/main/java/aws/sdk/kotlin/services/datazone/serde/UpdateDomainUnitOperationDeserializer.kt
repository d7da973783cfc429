/*
 * Turns the HTTP reply of the domain unit update into an UpdateDomainUnitResponse, sending
 * failures to throwUpdateDomainUnitError and successful JSON bodies to
 * deserializeUpdateDomainUnitOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateDomainUnitResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDomainUnitOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDomainUnitResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDomainUnitResponse {
        val response = call.response
        // The error helper always throws, so the builder below is only ever filled from a
        // successful reply.
        if (!response.status.isSuccess()) throwUpdateDomainUnitError(context, call, payload)
        val builder = UpdateDomainUnitResponse.Builder()
        if (payload != null) {
            deserializeUpdateDomainUnitOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
