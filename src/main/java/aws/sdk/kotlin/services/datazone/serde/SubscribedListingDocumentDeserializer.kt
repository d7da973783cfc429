/*
 * Reads a JSON object into a SubscribedListing by filling a builder one field at a time and then
 * building it. Seven keys are described by their JSON names. The nested item key is handed to
 * deserializeSubscribedListingItemDocument, which reads that union from the same deserializer.
 * Every other value is read as a string.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SubscribedListing
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubscribedListingDocument(deserializer: Deserializer): SubscribedListing {
    val builder = SubscribedListing.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ITEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("item"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNERPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ownerProjectId"))
    val OWNERPROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ownerProjectName"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ITEM_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNERPROJECTID_DESCRIPTOR)
        field(OWNERPROJECTNAME_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }
    // Keys may come in any order, and each match sets one builder property, so a key repeated in
    // the input keeps the last value read. Unknown keys are skipped, so extra members do not stop
    // parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ITEM_DESCRIPTOR.index -> builder.item = deserializeSubscribedListingItemDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNERPROJECTID_DESCRIPTOR.index -> builder.ownerProjectId = deserializeString()
                OWNERPROJECTNAME_DESCRIPTOR.index -> builder.ownerProjectName = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeString()
                // findNextFieldIndex returns null at the end of the object, and that is the only
                // way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the builder only after every key has been read and before build, so it sees all the
    // values the input supplied.
    builder.correctErrors()
    return builder.build()
}
