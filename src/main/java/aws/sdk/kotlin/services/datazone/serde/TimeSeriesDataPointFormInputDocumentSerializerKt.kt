/*
 * Writes a TimeSeriesDataPointFormInput as a JSON object. formName, typeIdentifier and timestamp
 * are always written. typeRevision and content are written only when non-null, so a missing
 * optional produces no key at all instead of a JSON null. The keys come out in the order of the
 * field calls, not the order in which the descriptors are registered.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.TimeSeriesDataPointFormInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeTimeSeriesDataPointFormInputDocument(serializer: Serializer, input: TimeSeriesDataPointFormInput) {
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val FORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("formName"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))
    val TYPEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeIdentifier"))
    val TYPEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeRevision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(FORMNAME_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(TYPEIDENTIFIER_DESCRIPTOR)
        field(TYPEREVISION_DESCRIPTOR)
    }

    // apply returns the struct serializer, so endStruct closes the same object that the fields
    // were written into.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        field(FORMNAME_DESCRIPTOR, input.formName)
        field(TYPEIDENTIFIER_DESCRIPTOR, input.typeIdentifier)
        input.typeRevision?.let { field(TYPEREVISION_DESCRIPTOR, it) }
        // Encoded as epoch seconds, the same format
        // deserializeTimeSeriesDataPointFormOutputDocument uses when it reads "timestamp".
        field(TIMESTAMP_DESCRIPTOR, input.timestamp, TimestampFormat.EPOCH_SECONDS)
        input.content?.let { field(CONTENT_DESCRIPTOR, it) }
    }.endStruct()
}
