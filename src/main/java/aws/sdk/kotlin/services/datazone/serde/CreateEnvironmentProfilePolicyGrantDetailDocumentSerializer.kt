/*
 * Writes a CreateEnvironmentProfilePolicyGrantDetail as a struct with one possible field,
 * domainUnitId. It uses the same JSON name as the matching reader, so the two round-trip.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateEnvironmentProfilePolicyGrantDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCreateEnvironmentProfilePolicyGrantDetailDocument(serializer: Serializer, input: CreateEnvironmentProfilePolicyGrantDetail) {
        val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(DOMAINUNITID_DESCRIPTOR)
            }
        
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // A null domainUnitId writes no field at all, so the key is left out rather than
                // written as null.
                input.domainUnitId?.let { field(DOMAINUNITID_DESCRIPTOR, it) }
            }
    }
