/*
 * Reads a GlossaryTermItemAdditionalAttributes from a JSON object, filling a builder field by
 * field and building it once the object ends. The struct loop asks for the next field index:
 * matchRationale is read as a list whose elements are handed to
 * deserializeMatchRationaleItemDocument, unknown fields are skipped, and null ends the loop.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlossaryTermItemAdditionalAttributes
import aws.sdk.kotlin.services.datazone.model.MatchRationaleItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGlossaryTermItemAdditionalAttributesDocument(deserializer: Deserializer): GlossaryTermItemAdditionalAttributes {
    val builder = GlossaryTermItemAdditionalAttributes.Builder()
    val matchRationale_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matchRationale"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(matchRationale_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                matchRationale_DESCRIPTOR.index -> builder.matchRationale = deserializer.deserializeList(matchRationale_DESCRIPTOR) {
                        val col0 = mutableListOf<MatchRationaleItem>()
                        while(hasNextElement()) {
                        // A null list element is not accepted: it aborts the whole read with a
                        // DeserializationException rather than being dropped or stored as null.
                        val el0 = if (nextHasValue()) {
                            deserializeMatchRationaleItemDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'matchRationale'.")
                        }
                             col0.add(el0)
                        }
                        col0
                    }
                // findNextFieldIndex returns null once the object has no more fields, and this is
                // the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
