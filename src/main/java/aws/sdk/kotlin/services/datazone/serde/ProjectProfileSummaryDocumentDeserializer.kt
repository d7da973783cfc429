/*
 * Consumes one JSON object and returns a ProjectProfileSummary with no member set, since no key is
 * mapped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ProjectProfileSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one ProjectProfileSummary JSON object. The model has no members, so every key is skipped.
 */
internal fun deserializeProjectProfileSummaryDocument(deserializer: Deserializer): ProjectProfileSummary {
    val builder = ProjectProfileSummary.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are read until null marks the end. Each value, nested objects included, is
            // skipped whole, so the reader ends up past the closing brace.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
