/*
 * Reads a JSON object into a LineageSyncSchedule and keeps only its schedule string. Every other
 * key is skipped with skipValue, and the loop stops when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.LineageSyncSchedule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLineageSyncScheduleDocument(deserializer: Deserializer): LineageSyncSchedule {
    val builder = LineageSyncSchedule.Builder()
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schedule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEDULE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The string is stored as read, with no parsing or check of the schedule format
                // here. A repeated key overwrites the earlier value.
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
