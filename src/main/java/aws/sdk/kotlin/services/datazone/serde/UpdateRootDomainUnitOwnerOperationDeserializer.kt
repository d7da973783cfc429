/*
 * Turns the HTTP result of an update-root-domain-unit-owner call into a response object. A
 * non-success status is handed to throwUpdateRootDomainUnitOwnerError. On success the payload is
 * not read and an empty response is built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateRootDomainUnitOwnerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRootDomainUnitOwnerOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRootDomainUnitOwnerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): UpdateRootDomainUnitOwnerResponse {
        // The error function returns Nothing, so the lines below run only for a success status.
        if (!call.response.status.isSuccess()) throwUpdateRootDomainUnitOwnerError(context, call, payload)
        
        val builder = UpdateRootDomainUnitOwnerResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
