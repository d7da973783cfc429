/*
 * Builds a FormTypeData from a JSON object with twelve registered fields. String fields are read
 * directly, createdAt is read as an epoch-seconds timestamp, and status goes through
 * FormTypeStatus.fromValue. The imports list and the model object are handed to
 * deserializeImportDocument and deserializeModelDocument. Fields are matched by key in whatever
 * order they appear, and unrecognised keys are skipped. As in the form output reader,
 * correctErrors is applied to the builder before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.FormTypeData
import aws.sdk.kotlin.services.datazone.model.FormTypeStatus
import aws.sdk.kotlin.services.datazone.model.Import
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeFormTypeDataDocument(deserializer: Deserializer): FormTypeData {
    val builder = FormTypeData.Builder()
    // The descriptor only marks createdAt as a Timestamp kind; the numeric format used to read it
    // is chosen later, in the loop.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val IMPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("imports"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("model"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ORIGINDOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("originDomainId"))
    val ORIGINPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("originProjectId"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revision"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(IMPORTS_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORIGINDOMAINID_DESCRIPTOR)
        field(ORIGINPROJECTID_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // EPOCH_SECONDS reads the value as seconds since the Unix epoch, so a value of 90
                // becomes an instant ninety seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // Elements are collected into a fresh mutable list, so an empty JSON array yields
                // an empty list, while a missing imports key leaves the field unassigned.
                IMPORTS_DESCRIPTOR.index -> builder.imports = deserializer.deserializeList(IMPORTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Import>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than dropped, so a single null
                        // anywhere in the array aborts the whole read with a
                        // DeserializationException.
                        val el0 = if (nextHasValue()) {
                            deserializeImportDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'imports'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The nested model object is parsed by its own deserializer, which reads from this
                // same deserializer starting at this key's value.
                MODEL_DESCRIPTOR.index -> builder.model = deserializeModelDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ORIGINDOMAINID_DESCRIPTOR.index -> builder.originDomainId = deserializeString()
                ORIGINPROJECTID_DESCRIPTOR.index -> builder.originProjectId = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeString()
                // The wire string is mapped to a FormTypeStatus value; fromValue determines how an
                // unrecognised string is represented.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { FormTypeStatus.fromValue(it) }
                // A null from findNextFieldIndex marks the end of the object and exits the
                // labelled loop. The else branch skips the values of keys that were never
                // registered.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
