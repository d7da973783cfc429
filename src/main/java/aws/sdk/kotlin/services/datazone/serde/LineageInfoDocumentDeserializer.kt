package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.LineageInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one LineageInfo object. The type has no members that the code reads, so every key is skipped.
 */
internal fun deserializeLineageInfoDocument(deserializer: Deserializer): LineageInfo {
    val builder = LineageInfo.Builder()
    // No fields are declared, so each key goes to skipValue until the object ends.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Built from an untouched builder, so the result never reflects the object's contents.
    return builder.build()
}
