package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.NameIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one NameIdentifier object. The type has no members that the code reads, so every key is skipped.
 */
internal fun deserializeNameIdentifierDocument(deserializer: Deserializer): NameIdentifier {
    val builder = NameIdentifier.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // null from findNextFieldIndex is the only exit; skipping every other value keeps the
            // reader at the next key.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built untouched, so the result carries no input data.
    return builder.build()
}
