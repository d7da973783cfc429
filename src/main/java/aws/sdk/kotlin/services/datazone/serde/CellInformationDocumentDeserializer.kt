/*
 * Reads a CellInformation from a structure whose descriptor declares no fields, so every field
 * found is skipped and the builder keeps its defaults. correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CellInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeCellInformationDocument(deserializer: Deserializer): CellInformation {
    val builder = CellInformation.Builder()
    val objDescriptor = SdkObjectDescriptor.build {
        
    }

    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex returns null at the end of the structure, which ends the loop; an
        // empty structure exits on the first pass.
        while(true) {
            when (findNextFieldIndex()) {
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
