/*
 * Reads a JSON object into a GlossaryTermEnforcementDetail whose only recognized key is
 * requiredGlossaryTermIds. That key's array is collected element by element into a list of strings
 * on the builder. Other keys are skipped, and the builder is finished with correctErrors followed
 * by build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlossaryTermEnforcementDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGlossaryTermEnforcementDetailDocument(deserializer: Deserializer): GlossaryTermEnforcementDetail {
    val builder = GlossaryTermEnforcementDetail.Builder()
    val REQUIREDGLOSSARYTERMIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiredGlossaryTermIds") )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
            field(REQUIREDGLOSSARYTERMIDS_DESCRIPTOR) 
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key appears more than once, only the last array is kept, because the
                // assignment replaces the earlier list.
                REQUIREDGLOSSARYTERMIDS_DESCRIPTOR.index -> builder.requiredGlossaryTermIds =
                    deserializer.deserializeList(REQUIREDGLOSSARYTERMIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element throws DeserializationException for the whole object,
                            // so ["t1", null] fails. An empty array gives an empty list, while a
                            // missing key leaves the property unset.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'requiredGlossaryTermIds'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object is exhausted. Unmatched keys have their values
                // skipped so that the walk stays aligned on key boundaries.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after all keys have been read and before build produces the result.
    builder.correctErrors()
    return builder.build()
}
