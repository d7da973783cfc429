/*
 * Writes a ProvisioningProperties union as a JSON object whose one key names the variant it holds.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ProvisioningProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the one member of the variant; SdkUnknown holds nothing to write, so it throws.
 */
internal fun serializeProvisioningPropertiesDocument(serializer: Serializer, input: ProvisioningProperties) {
    // This name has to match the deserializer's cloudFormation name, so that a written value reads
    // back as the same variant.
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudFormation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDFORMATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // CloudFormation writes its value under cloudFormation, with
        // serializeCloudFormationPropertiesDocument producing the nested object, for example
        // {"cloudFormation":{...}}. A value read from an unmapped key becomes SdkUnknown, so it
        // cannot be written back out.
        when (input) {
            is ProvisioningProperties.CloudFormation -> field(CLOUDFORMATION_DESCRIPTOR, input.value, ::serializeCloudFormationPropertiesDocument)
            is ProvisioningProperties.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
