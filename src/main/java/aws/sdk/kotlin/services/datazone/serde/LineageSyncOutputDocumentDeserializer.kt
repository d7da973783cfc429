/*
 * Reads a JSON object into a LineageSyncOutput, matching the names enabled, lineageJobId, schedule
 * and timezone to descriptors and storing each value in a builder. Booleans and strings are stored
 * as read, while timezone is mapped from its string to a Timezone value. Names with no descriptor
 * are skipped, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.LineageSyncOutput
import aws.sdk.kotlin.services.datazone.model.Timezone
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLineageSyncOutputDocument(deserializer: Deserializer): LineageSyncOutput {
    val builder = LineageSyncOutput.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val LINEAGEJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lineageJobId"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schedule"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("timezone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(LINEAGEJOBID_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                LINEAGEJOBID_DESCRIPTOR.index -> builder.lineageJobId = deserializeString()
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeString()
                // The raw string is passed to Timezone.fromValue, so the handling of an
                // unrecognised zone name depends on that function and not on this loop.
                TIMEZONE_DESCRIPTOR.index -> builder.timezone = deserializeString().let{ Timezone.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
