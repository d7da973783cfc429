/*
 * Writes a LineageSyncSchedule as a JSON object with at most one string key, schedule.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.LineageSyncSchedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the single schedule member of LineageSyncSchedule, under the key its deserializer reads.
 */
internal fun serializeLineageSyncScheduleDocument(serializer: Serializer, input: LineageSyncSchedule) {
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schedule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEDULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null schedule writes no key, so an unset schedule serializes as {}.
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it) }
    }
}
