/*
 * Reads a GluePropertiesOutput from a JSON object by matching each key against two field
 * descriptors and filling a builder. The builder is finalized only after the whole object has been
 * consumed. Keys other than "errorMessage" and "status" are skipped instead of failing the parse.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectionStatus
import aws.sdk.kotlin.services.datazone.model.GluePropertiesOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGluePropertiesOutputDocument(deserializer: Deserializer): GluePropertiesOutput {
    val builder = GluePropertiesOutput.Builder()
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the descriptor index of the next known key and null at the end
        // of the object; skipValue consumes an unknown key's value so the reader lands on the next
        // key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // The status arrives as a plain JSON string and is mapped to ConnectionStatus only
                // at this point.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ConnectionStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees every field that was read, and before build() is called.
    builder.correctErrors()
    return builder.build()
}
