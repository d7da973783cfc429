/*
 * Reads one JSON object into a TimeSeriesDataPointSummaryFormOutput. It registers descriptors for
 * six known keys, walks the object's keys in whatever order they arrive, and copies each matched
 * value into a builder. When the object ends, the builder is finished with correctErrors and then
 * build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.TimeSeriesDataPointSummaryFormOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeTimeSeriesDataPointSummaryFormOutputDocument(deserializer: Deserializer): TimeSeriesDataPointSummaryFormOutput {
    val builder = TimeSeriesDataPointSummaryFormOutput.Builder()
    val CONTENTSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentSummary"))
    val FORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("formName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))
    val TYPEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeIdentifier"))
    val TYPEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeRevision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTSUMMARY_DESCRIPTOR)
        field(FORMNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(TYPEIDENTIFIER_DESCRIPTOR)
        field(TYPEREVISION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which is the only way out of
        // this loop. A key that matches none of the six descriptors goes to skipValue, which
        // consumes its value so the next read starts at the following key. A key that never
        // appears leaves its builder property unset.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                CONTENTSUMMARY_DESCRIPTOR.index -> builder.contentSummary = deserializeString()
                FORMNAME_DESCRIPTOR.index -> builder.formName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The timestamp arrives as a number of seconds since the Unix epoch rather than as
                // a formatted string, so it is read with EPOCH_SECONDS.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TYPEIDENTIFIER_DESCRIPTOR.index -> builder.typeIdentifier = deserializeString()
                TYPEREVISION_DESCRIPTOR.index -> builder.typeRevision = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
