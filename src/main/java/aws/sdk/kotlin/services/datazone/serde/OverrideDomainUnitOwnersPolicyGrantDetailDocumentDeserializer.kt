/*
 * Reads a JSON object into an OverrideDomainUnitOwnersPolicyGrantDetail whose only recognized key
 * is includeChildDomainUnits; every other key is skipped, and correctErrors runs on the builder
 * before build produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.OverrideDomainUnitOwnersPolicyGrantDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeOverrideDomainUnitOwnersPolicyGrantDetailDocument(`deserializer`: Deserializer): OverrideDomainUnitOwnersPolicyGrantDetail {
    val builder = OverrideDomainUnitOwnersPolicyGrantDetail.Builder()
    val includeChildDomainUnitsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeChildDomainUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(includeChildDomainUnitsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                includeChildDomainUnitsDescriptor.index -> {
                    // If the key is absent the builder value is left untouched; if it appears
                    // twice, the last value wins.
                    builder.includeChildDomainUnits = deserializeBoolean()
                }
                // null means the object has no more keys; skipValue consumes the value of an
                // unknown key so the next findNextFieldIndex call starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
