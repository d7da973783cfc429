/*
 * Turns a finished AssociateEnvironmentRole HTTP call into its response object, and hands any
 * non-success status to the shared error function, which always throws.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssociateEnvironmentRoleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AssociateEnvironmentRoleOperationDeserializer : HttpDeserializer.NonStreaming<AssociateEnvironmentRoleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateEnvironmentRoleResponse {
        val response = call.response
        // The error function returns Nothing, so the build below runs only for success statuses
        // and never reads the payload.
        if (!response.status.isSuccess()) throwAssociateEnvironmentRoleError(context, call, payload)
        return AssociateEnvironmentRoleResponse.invoke {
            correctErrors()
        }
    }
}
