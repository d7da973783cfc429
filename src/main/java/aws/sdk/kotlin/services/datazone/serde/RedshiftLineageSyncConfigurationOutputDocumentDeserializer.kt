/*
 * Reads one JSON object into a RedshiftLineageSyncConfigurationOutput. Each key the deserializer
 * reports is matched to a field and its value is set on a builder. The schedule struct is read by
 * deserializeLineageSyncScheduleDocument on the same deserializer. Once the object ends,
 * correctErrors runs and then build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RedshiftLineageSyncConfigurationOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRedshiftLineageSyncConfigurationOutputDocument(deserializer: Deserializer): RedshiftLineageSyncConfigurationOutput {
    val builder = RedshiftLineageSyncConfigurationOutput.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val LINEAGEJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lineageJobId"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    // The object descriptor registers the three fields, so findNextFieldIndex can turn a JSON key
    // into the index that the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(LINEAGEJOBID_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more keys, which ends the loop. Any other
            // index, such as an unrecognized key, goes to skipValue, which consumes its value so
            // reading stays aligned on the next key.
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                LINEAGEJOBID_DESCRIPTOR.index -> builder.lineageJobId = deserializeString()
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeLineageSyncScheduleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every value that was read.
    builder.correctErrors()
    return builder.build()
}
