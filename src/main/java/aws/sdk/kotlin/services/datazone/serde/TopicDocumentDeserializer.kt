/*
 * Reads a JSON object into a Topic. The nested resource object goes to
 * deserializeNotificationResourceDocument, the role string is mapped through
 * NotificationRole.fromValue, and subject is kept as a plain string. Unrecognized keys are
 * skipped, and the builder is completed with correctErrors and then build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.NotificationRole
import aws.sdk.kotlin.services.datazone.model.Topic
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTopicDocument(deserializer: Deserializer): Topic {
    val builder = Topic.Builder()
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resource"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("role"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCE_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the whole resource
                // object from the current position. Only after that does findNextFieldIndex look
                // for this Topic's next key.
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeNotificationResourceDocument(deserializer)
                ROLE_DESCRIPTOR.index -> builder.role = NotificationRole.fromValue(deserializeString())
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
