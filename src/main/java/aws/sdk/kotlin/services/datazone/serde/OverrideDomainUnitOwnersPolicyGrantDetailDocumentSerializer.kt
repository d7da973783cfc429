/*
 * Writes an OverrideDomainUnitOwnersPolicyGrantDetail as a JSON object whose one member uses the
 * same includeChildDomainUnits key that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.OverrideDomainUnitOwnersPolicyGrantDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeOverrideDomainUnitOwnersPolicyGrantDetailDocument(`serializer`: Serializer, input: OverrideDomainUnitOwnersPolicyGrantDetail) {
    val includeChildDomainUnitsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeChildDomainUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(includeChildDomainUnitsDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value omits the key instead of writing JSON null, so an unset value gives {} and
        // true gives {"includeChildDomainUnits":true}.
        input.includeChildDomainUnits?.let { field(includeChildDomainUnitsDescriptor, it) }
    }
}
