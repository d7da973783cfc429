/*
 * Builds an EnvironmentBlueprintSummary from one JSON object. Each field descriptor pairs a JSON
 * key with its kind, and the object descriptor registers all seven. deserializeStruct then reports
 * which registered key it has reached, and the when writes that value into the matching builder
 * property. Keys it does not know are skipped. The nested provisioningProperties object is read by
 * deserializeProvisioningPropertiesDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentBlueprintSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeEnvironmentBlueprintSummaryDocument(deserializer: Deserializer): EnvironmentBlueprintSummary {
    val builder = EnvironmentBlueprintSummary.Builder()
    // Both timestamp fields, createdAt and updatedAt, are read as ISO 8601 text rather than as
    // epoch numbers, so a numeric value under these keys will not parse.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provider"))
    val PROVISIONINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisioningProperties"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // The index each field receives when registered here is the value findNextFieldIndex returns,
    // so every key checked in the when must be registered in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROVIDER_DESCRIPTOR)
        field(PROVISIONINGPROPERTIES_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null result means the object has no more keys and ends the loop. An unregistered
            // key matches no branch and goes to skipValue, which consumes its value so the reader
            // stays in step for the next key.
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                // The nested object is delegated rather than parsed inline. The same deserializer
                // is passed on, so the helper reads from the current position.
                PROVISIONINGPROPERTIES_DESCRIPTOR.index -> builder.provisioningProperties = deserializeProvisioningPropertiesDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the input leave their builder properties untouched. correctErrors runs on
    // the builder before build produces the result.
    return builder.correctErrors()
        .build()
}
