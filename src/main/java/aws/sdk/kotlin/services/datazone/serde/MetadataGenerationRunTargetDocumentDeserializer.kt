/*
 * Reads one JSON object into a MetadataGenerationRunTarget, filling identifier and revision as
 * strings and type through the MetadataGenerationTargetType enum, and skipping any other key. It
 * is called for the nested target value of a run item. It consumes exactly that object from the
 * shared deserializer and returns once the closing brace is reached.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.MetadataGenerationRunTarget
import aws.sdk.kotlin.services.datazone.model.MetadataGenerationTargetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMetadataGenerationRunTargetDocument(deserializer: Deserializer): MetadataGenerationRunTarget {
    val builder = MetadataGenerationRunTarget.Builder()
    val identifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val revisionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revision"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val descriptor = SdkObjectDescriptor.build {
        field(identifierDescriptor)
        field(revisionDescriptor)
        field(typeDescriptor)
    }

    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                identifierDescriptor.index -> builder.identifier = deserializeString()
                revisionDescriptor.index -> builder.revision = deserializeString()
                // The type arrives as a JSON string and is turned into the enum by fromValue
                // before being stored.
                typeDescriptor.index -> builder.type = MetadataGenerationTargetType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
