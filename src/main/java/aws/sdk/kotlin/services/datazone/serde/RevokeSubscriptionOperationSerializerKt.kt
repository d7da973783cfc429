package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RevokeSubscriptionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body. Every member that the request holds goes in the URL path, so the body is {}.
 */
internal fun serializeRevokeSubscriptionOperationBody(context: ExecutionContext, input: RevokeSubscriptionRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val objDescriptor = SdkObjectDescriptor.build {}
    // An empty struct still writes {}, so the request carries a JSON body. Neither input nor
    // context is read here.
    serializer.serializeStruct(objDescriptor) {}
    return serializer.toByteArray()
}
