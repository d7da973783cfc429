package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.MetadataGenerationRunTypeStat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one MetadataGenerationRunTypeStat JSON object; it has no member that the code reads, so every key is skipped.
 */
internal fun deserializeMetadataGenerationRunTypeStatDocument(deserializer: Deserializer): MetadataGenerationRunTypeStat {
    val builder = MetadataGenerationRunTypeStat.Builder()
    // No field is registered, so every key falls to skipValue, whatever its name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // null marks the end of the object; an empty object exits on the first call.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Nothing was set, so the result is the same for every input.
    return builder.build()
}
