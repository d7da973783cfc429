/*
 * Reads a JSON object into a TimeSeriesDataPointFormOutput by sending each key through six field
 * descriptors to a builder. Unlike the input form, it also accepts an "id" key. A key that never
 * appears leaves its builder property untouched, and unknown keys are skipped. The timestamp is
 * decoded from epoch seconds, the same format the input serializer writes. When the loop ends,
 * builder.correctErrors runs and then build returns the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.TimeSeriesDataPointFormOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTimeSeriesDataPointFormOutputDocument(deserializer: Deserializer): TimeSeriesDataPointFormOutput {
    val builder = TimeSeriesDataPointFormOutput.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val FORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("formName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))
    val TYPEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeIdentifier"))
    val TYPEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeRevision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(FORMNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(TYPEIDENTIFIER_DESCRIPTOR)
        field(TYPEREVISION_DESCRIPTOR)
    }

    // Runs until findNextFieldIndex returns null at the end of the object. Keys may arrive in any
    // order. A repeated key assigns its property again, so the last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                FORMNAME_DESCRIPTOR.index -> builder.formName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // For example, "timestamp": 60 yields the Instant one minute after the Unix epoch.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TYPEIDENTIFIER_DESCRIPTOR.index -> builder.typeIdentifier = deserializeString()
                TYPEREVISION_DESCRIPTOR.index -> builder.typeRevision = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
