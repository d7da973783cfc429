/*
 * Builds the JSON body of an UpdateEnvironmentProfile request as bytes. It makes one field
 * descriptor per body member and registers them in an object descriptor. It then writes each
 * non-null member with a new JsonSerializer and returns the bytes. Each call builds its own
 * serializer and descriptors, so calls share no state.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The members of the CreateEnvironmentProfile body that an update may change; the two
 * identifiers travel in the URI path instead.
 */
internal fun serializeUpdateEnvironmentProfileOperationBody(context: ExecutionContext, input: UpdateEnvironmentProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val AWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountId"))
    val AWSACCOUNTREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountRegion"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val USERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSACCOUNTID_DESCRIPTOR)
        field(AWSACCOUNTREGION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(USERPARAMETERS_DESCRIPTOR)
    }
    // Keys come out in the order of the calls below: awsAccountId, awsAccountRegion, description,
    // name, userParameters. A request with all five null gives {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.awsAccountId?.let { field(AWSACCOUNTID_DESCRIPTOR, it) }
        input.awsAccountRegion?.let { field(AWSACCOUNTREGION_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Only null is skipped here. An empty list still enters listField and writes
        // "userParameters":[].
        input.userParameters?.let { list ->
            listField(USERPARAMETERS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each element is written as a nested object through
                    // serializeEnvironmentParameterDocument, in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEnvironmentParameterDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
