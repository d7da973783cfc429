/*
 * Builds a ComputeConfig from a deserialized struct, reading the environmentVersion and
 * instanceType strings in whatever order they arrive and skipping any other field.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ComputeConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeComputeConfigDocument(deserializer: Deserializer): ComputeConfig {
    val builder = ComputeConfig.Builder()
    val ENVIRONMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentVersion"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    // Both descriptors are registered here so findNextFieldIndex can map each JSON key to the
    // index compared in the when branches below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTVERSION_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A key repeated in the input is assigned again, so its last occurrence wins.
                ENVIRONMENTVERSION_DESCRIPTOR.index -> builder.environmentVersion = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
