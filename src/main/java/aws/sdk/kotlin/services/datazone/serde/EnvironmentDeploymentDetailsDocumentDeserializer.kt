/*
 * Parses an EnvironmentDeploymentDetails JSON object in one pass over two known keys.
 * environmentFailureReasons is read with deserializeMap. Each of its values is read with a nested
 * deserializeList, whose elements are built by deserializeEnvironmentErrorDocument.
 * overallDeploymentStatus is read as an enum string. Maps and lists are collected into fresh
 * mutable containers and assigned to the builder whole; the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentDeploymentDetails
import aws.sdk.kotlin.services.datazone.model.EnvironmentError
import aws.sdk.kotlin.services.datazone.model.OverallDeploymentStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one EnvironmentDeploymentDetails JSON object: each failure-reason key maps to a list of errors.
 */
internal fun deserializeEnvironmentDeploymentDetailsDocument(deserializer: Deserializer): EnvironmentDeploymentDetails {
    val builder = EnvironmentDeploymentDetails.Builder()
    val ENVIRONMENTFAILUREREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("environmentFailureReasons"))
    // Descriptor for the list that forms each map value. It carries no JSON name because the list
    // is reached through a map key, not a field name.
    val ENVIRONMENTFAILUREREASONS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val OVERALLDEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("overallDeploymentStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTFAILUREREASONS_DESCRIPTOR)
        field(OVERALLDEPLOYMENTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENVIRONMENTFAILUREREASONS_DESCRIPTOR.index -> builder.environmentFailureReasons =
                    deserializer.deserializeMap(ENVIRONMENTFAILUREREASONS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, List<EnvironmentError>>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is JSON null fails the whole parse instead of
                            // storing a null list; for example {"k": null} throws here.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'environmentFailureReasons'.")
                            val v0 = deserializer.deserializeList(ENVIRONMENTFAILUREREASONS_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<EnvironmentError>()
                                while (hasNextElement()) {
                                    // Null elements are rejected too, so [{...}, null] throws at
                                    // the second element rather than producing a one-element list.
                                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'environmentFailureReasons'.")
                                    col1.add(deserializeEnvironmentErrorDocument(deserializer))
                                }
                                col1
                            }
                            // A repeated key overwrites the earlier list, so the last occurrence
                            // wins.
                            map0[k0] = v0
                        }
                        // An empty JSON object yields an empty map here, not null.
                        map0
                    }
                // The raw string is handed to OverallDeploymentStatus.fromValue, which decides how
                // it maps to a status.
                OVERALLDEPLOYMENTSTATUS_DESCRIPTOR.index -> builder.overallDeploymentStatus = OverallDeploymentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
