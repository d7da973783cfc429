/*
 * Writes a VpcPropertiesInput as a JSON object holding vpcId, a subnetIds array of strings, and
 * securityGroupId only when it is set. Fields are emitted in the order of the apply block, not the
 * order in which OBJ_DESCRIPTOR registers them.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.VpcPropertiesInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeVpcPropertiesInputDocument(serializer: Serializer, input: VpcPropertiesInput) {
    val SECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityGroupId"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(SECURITYGROUPID_DESCRIPTOR)
                field(SUBNETIDS_DESCRIPTOR)
                field(VPCID_DESCRIPTOR)
            }
    serializer.beginStruct(OBJ_DESCRIPTOR)
                    .apply {
                        field(VPCID_DESCRIPTOR, input.vpcId)
                        // listField opens a JSON array, and each subnet id becomes one string
                        // element. An empty list gives an array with no elements.
                        listField(SUBNETIDS_DESCRIPTOR) {
                    for (el0 in input.subnetIds) {
                        serializeString(el0)
                    }
                }
                        // When securityGroupId is null, let skips the call, so the key is left out
                        // entirely instead of being written as null.
                        input.securityGroupId?.let{field(SECURITYGROUPID_DESCRIPTOR, it)}
                    }
                    .endStruct()
        }
