/*
 * Builds a NotebookRunSummary from one JSON object. Thirteen field descriptors, grouped into one
 * object descriptor, let findNextFieldIndex map each JSON key to a builder property. Values are
 * read by kind: plain strings, epoch-second timestamps, a status enum parsed from its string, and
 * a nested triggerSource object handed to its own deserializer. Unknown keys are skipped, and the
 * builder runs correctErrors before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.NotebookRunStatus
import aws.sdk.kotlin.services.datazone.model.NotebookRunSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeNotebookRunSummaryDocument(deserializer: Deserializer): NotebookRunSummary {
    val builder = NotebookRunSummary.Builder()
    // The four Timestamp descriptors (completedAt, createdAt, startedAt, updatedAt) are all read
    // as epoch seconds below.
    val COMPLETEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completedAt"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NOTEBOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notebookId"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val SCHEDULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    // Declared as Enum, but the value is read as a plain string and converted with
    // NotebookRunStatus.fromValue.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // A Struct field whose value is a nested object, parsed by deserializeTriggerSourceDocument
    // rather than inline.
    val TRIGGERSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("triggerSource"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    // Registering every descriptor here lets findNextFieldIndex recognise each JSON name. A
    // descriptor left out of this block would have its key fall to the skipValue branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETEDAT_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NOTEBOOKID_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
        field(SCHEDULEID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRIGGERSOURCE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EPOCH_SECONDS means the JSON value is a number of seconds since the Unix epoch,
                // so a value of 12.5 means 12.5 seconds after it.
                COMPLETEDAT_DESCRIPTOR.index -> builder.completedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NOTEBOOKID_DESCRIPTOR.index -> builder.notebookId = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                SCHEDULEID_DESCRIPTOR.index -> builder.scheduleId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string is read first and then mapped to a NotebookRunStatus.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { NotebookRunStatus.fromValue(it) }
                // The outer deserializer is passed on so the nested reader continues from the
                // current position in the same stream.
                TRIGGERSOURCE_DESCRIPTOR.index -> builder.triggerSource = deserializeTriggerSourceDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // null signals the end of the object; keys not listed above are skipped. A
                // repeated key overwrites the earlier assignment.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any field absent from the JSON is still unset on the builder when correctErrors and then
    // build run.
    builder.correctErrors()
    return builder.build()
}
