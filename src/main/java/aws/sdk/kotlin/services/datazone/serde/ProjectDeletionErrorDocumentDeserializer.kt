/*
 * Reads a ProjectDeletionError by walking the keys of one JSON object, discarding each value, and
 * building from an untouched builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ProjectDeletionError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one ProjectDeletionError JSON object. The model has no members, so every key is skipped.
 */
fun deserializeProjectDeletionErrorDocument(deserializer: Deserializer): ProjectDeletionError {
    val builder = ProjectDeletionError.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object. No fields are registered, so
        // every key falls to skipValue, and {"a":1} gives the same result as {}.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
