/*
 * Walks the keys of one JSON object, setting value once for each key. It returns the variant of
 * the last key seen, and throws if no key was seen.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ProvisioningProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * A key the code does not map gives SdkUnknown; an object with no key at all is an error.
 */
internal fun deserializeProvisioningPropertiesDocument(deserializer: Deserializer): ProvisioningProperties {
    var value: ProvisioningProperties? = null
    // The JSON name cloudFormation ties this key to the CloudFormation variant. Its index is
    // assigned when it is added to OBJ_DESCRIPTOR below.
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudFormation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(CLOUDFORMATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeCloudFormationPropertiesDocument reads the nested object in place on
                // the same deserializer, which leaves the reader positioned for the next key.
                CLOUDFORMATION_DESCRIPTOR.index -> value = ProvisioningProperties.CloudFormation(deserializeCloudFormationPropertiesDocument(deserializer))
                null -> break@loop
                else -> {
                    // Each key overwrites value, so the last key wins.
                    // {"cloudFormation":{...},"x":1} gives SdkUnknown, while
                    // {"x":1,"cloudFormation":{...}} gives CloudFormation.
                    value = ProvisioningProperties.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ProvisioningProperties")
}
