/*
 * Produces the JSON body for granting a subscription. The grantedEntity structure is handed to
 * serializeGrantedEntityInputDocument. The field descriptor is registered in objDescriptor first,
 * and serializeStruct then writes the key only for a non-null member, so a null grantedEntity
 * yields {}.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateSubscriptionGrantRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body: the granted entity, left out when null. domainIdentifier goes in the URL path.
 */
internal fun serializeCreateSubscriptionGrantOperationBody(context: ExecutionContext, input: CreateSubscriptionGrantRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val GRANTEDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grantedEntity"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(GRANTEDENTITY_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // The nested entity is written with the outer serializer, so it becomes the value of the
        // grantedEntity key.
        input.grantedEntity?.let { field(GRANTEDENTITY_DESCRIPTOR, it, ::serializeGrantedEntityInputDocument) }
    }
    return serializer.toByteArray()
}
