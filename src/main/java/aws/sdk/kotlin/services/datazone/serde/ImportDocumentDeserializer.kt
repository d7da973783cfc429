/*
 * Reads an Import from a JSON object whose name and revision keys are strings, building the result
 * through Import.Builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.Import
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImportDocument(deserializer: Deserializer): Import {
    val builder = Import.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val revisionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revision"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(revisionDescriptor)
    }
    // Key order in the input does not matter, because each value is routed by the index that
    // findNextFieldIndex returns. Any unrecognised key's value is consumed by skipValue, which
    // leaves the reader at the next key.
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString()
                revisionDescriptor.index -> builder.revision = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
