/*
 * Writes a LineageSyncInput as a JSON object with the keys timezone, enabled and schedule. The
 * descriptors fix the JSON names, while the struct block decides which keys appear and the order
 * in which they are written.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.LineageSyncInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLineageSyncInputDocument(serializer: Serializer, input: LineageSyncInput) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schedule"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("timezone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Timezone and schedule are written only when non-null, with timezone written as its
        // enum's string value. Enabled is passed to field with no null check. Keys come out as
        // timezone, enabled, schedule, whatever order the descriptors were registered in.
        input.timezone?.let {field(TIMEZONE_DESCRIPTOR, it.value) }
        field(ENABLED_DESCRIPTOR, input.enabled)
        input.schedule?.let{field(SCHEDULE_DESCRIPTOR, it)}
    }
}
