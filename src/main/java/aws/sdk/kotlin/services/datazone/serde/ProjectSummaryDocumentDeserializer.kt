/*
 * Reads one ProjectSummary from a JSON object by describing its eleven known keys as field
 * descriptors, grouping them in an object descriptor, and then pulling fields one at a time from
 * the deserializer into a ProjectSummary.Builder. Scalar keys are read directly. The
 * failureReasons array hands each element to deserializeProjectDeletionErrorDocument on the same
 * deserializer. The builder is finished only after the whole object has been consumed, so keys may
 * arrive in any order.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ProjectDeletionError
import aws.sdk.kotlin.services.datazone.model.ProjectStatus
import aws.sdk.kotlin.services.datazone.model.ProjectSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeProjectSummaryDocument(deserializer: Deserializer): ProjectSummary {
    val builder = ProjectSummary.Builder()
    // createdAt and updatedAt use the Timestamp kind and are parsed below as ISO 8601 text;
    // projectStatus uses the Enum kind but is read as a plain string and then mapped.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))
    val FAILUREREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failureReasons"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectCategory"))
    val PROJECTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("projectStatus"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // The when block below compares against each descriptor's index, so any descriptor matched
    // there must also be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(DOMAINUNITID_DESCRIPTOR)
        field(FAILUREREASONS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTCATEGORY_DESCRIPTOR)
        field(PROJECTSTATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. A key
        // that matches no descriptor goes to skipValue, so unknown keys are consumed and ignored.
        // If a key repeats, the later value overwrites the earlier one in the builder.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                DOMAINUNITID_DESCRIPTOR.index -> builder.domainUnitId = deserializeString()
                // The list and its elements are read through the outer deserializer. An empty
                // array yields an empty list. A null element throws DeserializationException
                // instead of being added, so one null entry fails the whole summary.
                FAILUREREASONS_DESCRIPTOR.index -> builder.failureReasons = deserializer.deserializeList(FAILUREREASONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProjectDeletionError>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'failureReasons'.")
                        }
                        val el0 = deserializeProjectDeletionErrorDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROJECTCATEGORY_DESCRIPTOR.index -> builder.projectCategory = deserializeString()
                // The raw string is passed to ProjectStatus.fromValue, so the builder holds the
                // enum form rather than the text.
                PROJECTSTATUS_DESCRIPTOR.index -> builder.projectStatus = ProjectStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys never seen in the input leave their builder fields untouched; correctErrors is applied
    // to the builder before build produces the result.
    return builder.correctErrors().build()
}
