/*
 * Deserializes the response to disassociating an environment role. A non-success status is handed
 * to throwDisassociateEnvironmentRoleError. Otherwise an empty response is built without reading
 * the payload.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DisassociateEnvironmentRoleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DisassociateEnvironmentRoleOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateEnvironmentRoleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateEnvironmentRoleResponse {
        if (!call.response.status.isSuccess()) throwDisassociateEnvironmentRoleError(context, call, payload)
        // invoke builds through the builder lambda, so correctErrors runs on the builder before
        // the response is returned.
        return DisassociateEnvironmentRoleResponse.invoke {
            correctErrors()
        }
    }
}
