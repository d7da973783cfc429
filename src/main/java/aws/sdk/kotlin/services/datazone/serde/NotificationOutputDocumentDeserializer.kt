/*
 * Reads one JSON notification object into a NotificationOutput with a descriptor-per-key loop.
 * Each known key fills one builder property, unknown keys are skipped, and the builder passes
 * through correctErrors before build. Scalar and enum fields are read inline. The metadata field
 * is assembled here as a string map, and the topic field is handed to deserializeTopicDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.NotificationOutput
import aws.sdk.kotlin.services.datazone.model.NotificationType
import aws.sdk.kotlin.services.datazone.model.TaskStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeNotificationOutputDocument(deserializer: Deserializer): NotificationOutput {
    val builder = NotificationOutput.Builder()
    val ACTIONLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionLink"))
    val CREATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTimestamp"))
    val DOMAINIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainIdentifier"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedTimestamp"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val TOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("topic"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONLINK_DESCRIPTOR)
        field(CREATIONTIMESTAMP_DESCRIPTOR)
        field(DOMAINIDENTIFIER_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(TOPIC_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONLINK_DESCRIPTOR.index -> builder.actionLink = deserializeString()
                // Both timestamps use epoch seconds, so 1700000000 is read as that many seconds
                // after the epoch.
                CREATIONTIMESTAMP_DESCRIPTOR.index -> builder.creationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DOMAINIDENTIFIER_DESCRIPTOR.index -> builder.domainIdentifier = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The map is read through the outer deserializer with its own descriptor. Every
                // entry is copied into a new mutable map, so an empty JSON object yields an empty
                // map and a repeated key keeps the value read last.
                METADATA_DESCRIPTOR.index -> builder.metadata = with(deserializer) {
                        deserializeMap(METADATA_DESCRIPTOR) {
                            val col0 = mutableMapOf<String, String>()
                            while(hasNextEntry()) {
                                val key0 = key()
                                // An entry whose value is JSON null fails the whole read with
                                // DeserializationException. The value is neither stored nor
                                // dropped, because the map holds only non-null strings.
                                val value0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'metadata'.") }
                                col0[key0] = value0
                            }
                            col0
                        }
                    }
                // Status maps to TaskStatus and type maps to NotificationType, each through
                // fromValue on the raw string.
                STATUS_DESCRIPTOR.index -> builder.status = TaskStatus.fromValue(deserializeString())
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                // The nested topic object is parsed by deserializeTopicDocument on the same
                // deserializer. That call consumes the whole value before this loop asks for the
                // next key.
                TOPIC_DESCRIPTOR.index -> builder.topic = deserializeTopicDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = NotificationType.fromValue(deserializeString())
                // The end of the object exits the loop, and keys not declared above are skipped
                // with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
