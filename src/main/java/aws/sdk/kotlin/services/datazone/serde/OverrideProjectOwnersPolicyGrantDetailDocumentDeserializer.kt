/*
 * Reads a JSON object into an OverrideProjectOwnersPolicyGrantDetail, using the same
 * includeChildDomainUnits key and loop as the domain unit owners reader; unknown keys are skipped,
 * and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.OverrideProjectOwnersPolicyGrantDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeOverrideProjectOwnersPolicyGrantDetailDocument(`deserializer`: Deserializer): OverrideProjectOwnersPolicyGrantDetail {
    val builder = OverrideProjectOwnersPolicyGrantDetail.Builder()
    val includeChildDomainUnitsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeChildDomainUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(includeChildDomainUnitsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                includeChildDomainUnitsDescriptor.index -> {
                    // An absent key leaves the builder value as it was; a repeated key overwrites
                    // it, so the last one read wins.
                    builder.includeChildDomainUnits = deserializeBoolean()
                }
                // Stops once no keys remain; skipValue consumes unknown values so the reader stays
                // aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
