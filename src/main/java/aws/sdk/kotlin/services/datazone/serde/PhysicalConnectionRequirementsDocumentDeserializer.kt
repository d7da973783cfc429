/*
 * Reads a JSON object into a PhysicalConnectionRequirements value by matching each incoming key
 * against four field descriptors and storing the decoded value on a builder. Keys may arrive in
 * any order, and a repeated key overwrites the earlier value. Keys that match no descriptor are
 * skipped, and reading stops when the object has no more fields. Both list fields reject null
 * elements with a DeserializationException. The builder's correctErrors is called before build,
 * once every field has been read.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.PhysicalConnectionRequirements
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePhysicalConnectionRequirementsDocument(deserializer: Deserializer): PhysicalConnectionRequirements {
    val builder = PhysicalConnectionRequirements.Builder()
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val SECURITYGROUPIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIdList"))
    val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subnetId"))
    val SUBNETIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIdList"))
    // Registering the four descriptors here gives each one the index that findNextFieldIndex
    // returns when its JSON name is matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(SECURITYGROUPIDLIST_DESCRIPTOR)
        field(SUBNETID_DESCRIPTOR)
        field(SUBNETIDLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null result means the object has no more fields and breaks the labeled loop. An
            // unrecognized key falls to the else branch, where its value is skipped instead of
            // failing.
            when (findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                SECURITYGROUPIDLIST_DESCRIPTOR.index -> builder.securityGroupIdList = deserializer.deserializeList(SECURITYGROUPIDLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // For input like ["a", null], the second element throws, so the builder
                        // never receives a partial list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'securityGroupIdList'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                SUBNETID_DESCRIPTOR.index -> builder.subnetId = deserializeString()
                SUBNETIDLIST_DESCRIPTOR.index -> builder.subnetIdList = deserializer.deserializeList(SUBNETIDLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'subnetIdList'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
