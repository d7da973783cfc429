/*
 * Writes a RedshiftLineageSyncConfigurationInput as a JSON object with optional enabled and
 * schedule keys, and hands the schedule to serializeLineageSyncScheduleDocument for its nested
 * object.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RedshiftLineageSyncConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeRedshiftLineageSyncConfigurationInputDocument(serializer: Serializer, input: RedshiftLineageSyncConfigurationInput) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ENABLED_DESCRIPTOR)
            field(SCHEDULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped through ?.let, so a key is written only when it is set. For
        // example, enabled = true with no schedule gives only the enabled key.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it) { it1 -> serializeLineageSyncScheduleDocument(this,it1) } }
    }
}
