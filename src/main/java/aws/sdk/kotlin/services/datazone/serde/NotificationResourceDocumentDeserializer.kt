/*
 * Reads one JSON object into a NotificationResource, copying the id and name strings and turning
 * the type string into a NotificationResourceType through fromValue. Keys that match none of the
 * three registered names are passed over with skipValue, and the builder is finished with
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.NotificationResource
import aws.sdk.kotlin.services.datazone.model.NotificationResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNotificationResourceDocument(deserializer: Deserializer): NotificationResource {
    val builder = NotificationResource.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The when matches the index each descriptor got by being registered in
            // OBJ_DESCRIPTOR; null means the object has no keys left, which ends the loop.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A JSON null for type leaves builder.type null, so only a present string reaches
                // fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()?.let { NotificationResourceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
