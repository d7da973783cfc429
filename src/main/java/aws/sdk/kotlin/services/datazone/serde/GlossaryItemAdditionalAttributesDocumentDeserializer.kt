/*
 * Reads one JSON object into a GlossaryItemAdditionalAttributes by stepping through its keys and
 * filling a builder. The only key it recognizes is matchRationale. Each element of that array is
 * read by deserializeMatchRationaleItemDocument on the same deserializer. Any other key is
 * skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlossaryItemAdditionalAttributes
import aws.sdk.kotlin.services.datazone.model.MatchRationaleItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGlossaryItemAdditionalAttributesDocument(deserializer: Deserializer): GlossaryItemAdditionalAttributes {
    val builder = GlossaryItemAdditionalAttributes.Builder()
    val MATCHRATIONALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matchRationale") )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
            field(MATCHRATIONALE_DESCRIPTOR) 
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more keys, which ends the loop. Unrecognized
            // keys go to skipValue so that their values are consumed rather than read as the next
            // key.
            when (findNextFieldIndex()) {
                MATCHRATIONALE_DESCRIPTOR.index -> builder.matchRationale =
                    deserializer.deserializeList(MATCHRATIONALE_DESCRIPTOR) {
                        val col0 = mutableListOf<MatchRationaleItem>()
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole parse instead of being dropped,
                            // so [{...}, null] throws. An empty array yields an empty list, while
                            // an absent key leaves the builder property unset.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'matchRationale'.")
                            val el0 = deserializeMatchRationaleItemDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every key has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
