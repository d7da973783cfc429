/*
 * Writes a CellInformation as an empty structure: the descriptor has no fields and the struct
 * block writes nothing, so the input is never read.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CellInformation
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCellInformationDocument(
            serializer: Serializer,
            input: CellInformation
    ) {
        val objDescriptor = SdkObjectDescriptor.build {
        
        }

        serializer.serializeStruct(objDescriptor) {
            

    
        }
    }
