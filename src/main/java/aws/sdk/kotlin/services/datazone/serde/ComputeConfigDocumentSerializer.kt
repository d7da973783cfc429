/*
 * Writes a ComputeConfig as a struct, emitting each of its two optional strings only when it is
 * set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ComputeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeComputeConfigDocument(serializer: Serializer, input: ComputeConfig) {
    val ENVIRONMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentVersion"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTVERSION_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // instanceType is written before environmentVersion, the reverse of their descriptor
        // order; a null value is left out rather than written as null, so an input with only
        // instanceType yields a struct holding that single key.
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.environmentVersion?.let { field(ENVIRONMENTVERSION_DESCRIPTOR, it) }
    }
}
