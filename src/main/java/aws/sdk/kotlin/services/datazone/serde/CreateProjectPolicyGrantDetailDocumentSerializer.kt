/*
 * Writes a CreateProjectPolicyGrantDetail as a struct with one field, includeChildDomainUnits. It
 * uses the same descriptor layout that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateProjectPolicyGrantDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateProjectPolicyGrantDetailDocument(serializer: Serializer, input: CreateProjectPolicyGrantDetail) {
    val includeChildDomainUnitsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeChildDomainUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(includeChildDomainUnitsDescriptor)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null includeChildDomainUnits is left out rather than written as null. An unset detail
        // therefore serializes as an empty struct.
        input.includeChildDomainUnits?.let { field(includeChildDomainUnitsDescriptor, it) }
    }
}
