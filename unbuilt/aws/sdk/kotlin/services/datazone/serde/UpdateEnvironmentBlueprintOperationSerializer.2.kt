package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentBlueprintRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body. Members left null are omitted entirely, so the server sees them as absent,
 * not as JSON null.
 */
internal fun serializeUpdateEnvironmentBlueprintOperationBody(context: ExecutionContext, input: UpdateEnvironmentBlueprintRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val PROVISIONINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisioningProperties"))
    val USERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(PROVISIONINGPROPERTIES_DESCRIPTOR)
        field(USERPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.provisioningProperties?.let { field(PROVISIONINGPROPERTIES_DESCRIPTOR, it, ::serializeProvisioningPropertiesDocument) }
        // An empty list is still written as an empty array; only a null list leaves the key out.
        input.userParameters?.let {
            listField(USERPARAMETERS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element goes through serializeCustomParameterDocument, so its JSON
                    // shape is decided there, not here.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCustomParameterDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
