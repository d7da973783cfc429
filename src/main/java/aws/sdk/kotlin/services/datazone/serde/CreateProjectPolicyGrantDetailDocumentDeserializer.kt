/*
 * Reads a JSON object into a CreateProjectPolicyGrantDetail through its builder, filling only the
 * boolean includeChildDomainUnits and ignoring every other key.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateProjectPolicyGrantDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCreateProjectPolicyGrantDetailDocument(deserializer: Deserializer): CreateProjectPolicyGrantDetail {
    val builder = CreateProjectPolicyGrantDetail.Builder()
    val includeChildDomainUnitsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeChildDomainUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(includeChildDomainUnitsDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the registered index for a known key and null at the end of
            // the object. An unknown key gives some other value, and skipValue discards that key's
            // value.
            when (findNextFieldIndex()) {
                includeChildDomainUnitsDescriptor.index -> builder.includeChildDomainUnits = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, once every key has been read.
    builder.correctErrors()
    return builder.build()
}
