/*
 * Reads one JSON object into a MetadataGenerationRunItem, turning strings, epoch-seconds
 * timestamps, enum strings, a nested target object and a list of run types into builder fields.
 * Descriptors declare the expected keys, and the struct loop dispatches each key's index to the
 * matching reader. The target object is handed to the target document deserializer on the same
 * stream. Unknown keys are skipped, and the builder is corrected and built at the end.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.MetadataGenerationRunItem
import aws.sdk.kotlin.services.datazone.model.MetadataGenerationRunStatus
import aws.sdk.kotlin.services.datazone.model.MetadataGenerationRunType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeMetadataGenerationRunItemDocument(deserializer: Deserializer): MetadataGenerationRunItem {
    val builder = MetadataGenerationRunItem.Builder()
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val createdByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val domainIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val owningProjectIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val targetDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val typesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("types"))
    val descriptor = SdkObjectDescriptor.build {
        field(createdAtDescriptor)
        field(createdByDescriptor)
        field(domainIdDescriptor)
        field(idDescriptor)
        field(owningProjectIdDescriptor)
        field(statusDescriptor)
        field(targetDescriptor)
        field(typeDescriptor)
        field(typesDescriptor)
    }

    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a numeric timestamp counted in seconds since the Unix
                // epoch, not as an ISO date string.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                createdByDescriptor.index -> builder.createdBy = deserializeString()
                domainIdDescriptor.index -> builder.domainId = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                owningProjectIdDescriptor.index -> builder.owningProjectId = deserializeString()
                // Enum fields arrive as plain JSON strings and are converted by fromValue of their
                // own enum type. Status and type use different enum classes.
                statusDescriptor.index -> builder.status = MetadataGenerationRunStatus.fromValue(deserializeString())
                // The nested object is read from the same deserializer by the target document
                // function. That function consumes the whole object, so this loop resumes at the
                // next key of the run item.
                targetDescriptor.index -> builder.target = deserializeMetadataGenerationRunTargetDocument(deserializer)
                typeDescriptor.index -> builder.type = MetadataGenerationRunType.fromValue(deserializeString())
                // Elements are read in order into a fresh list that replaces builder.types. An
                // empty JSON array therefore yields an empty list rather than leaving the field
                // untouched.
                typesDescriptor.index -> builder.types = deserializer.deserializeList(typesDescriptor) {
                    val types = mutableListOf<MetadataGenerationRunType>()
                    while (hasNextElement()) {
                        // null list entries are rejected
                        val element = if (nextHasValue()) {
                            MetadataGenerationRunType.fromValue(deserializeString())
                        } else {
                            // A single null element aborts deserialization of the whole run item.
                            // For example, an array whose second entry is null throws there, even
                            // though the first entry was valid.
                            throw DeserializationException("Invalid server response, missing required field from 'types'.")
                        }
                        types.add(element)
                    }
                    types
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
