/*
 * Writes a PhysicalConnectionRequirements as a JSON object under the same four field names that
 * the matching deserializer reads. A property is written only when it is non-null, so an absent
 * value produces no key rather than a JSON null. Keys are emitted as subnetId, subnetIdList,
 * securityGroupIdList and then availabilityZone, which differs from the descriptor order. The
 * reader accepts keys in any order.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.PhysicalConnectionRequirements
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePhysicalConnectionRequirementsDocument(serializer: Serializer, input: PhysicalConnectionRequirements) {
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val SECURITYGROUPIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIdList"))
    val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subnetId"))
    val SUBNETIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIdList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(SECURITYGROUPIDLIST_DESCRIPTOR)
        field(SUBNETID_DESCRIPTOR)
        field(SUBNETIDLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.subnetId?.let { field(SUBNETID_DESCRIPTOR, it) }
        input.subnetIdList?.let { list ->
            listField(SUBNETIDLIST_DESCRIPTOR) {
                // Elements keep their list order. Because only a null list is skipped, an empty
                // list still emits the key with [].
                for (v0 in list) {
                    serializeString(v0)
                }
            }
        }
        input.securityGroupIdList?.let { list ->
            listField(SECURITYGROUPIDLIST_DESCRIPTOR) {
                for (v0 in list) {
                    serializeString(v0)
                }
            }
        }
        input.availabilityZone?.let { field(AVAILABILITYZONE_DESCRIPTOR, it) }
    }
}
