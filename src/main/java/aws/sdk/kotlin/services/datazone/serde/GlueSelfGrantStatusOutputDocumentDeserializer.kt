/*
 * Reads a JSON object into a GlueSelfGrantStatusOutput whose only recognised key,
 * selfGrantStatusDetails, is an array decoded item by item with
 * deserializeSelfGrantStatusDetailDocument. Any other key is skipped, and the builder passes
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlueSelfGrantStatusOutput
import aws.sdk.kotlin.services.datazone.model.SelfGrantStatusDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGlueSelfGrantStatusOutputDocument(deserializer: Deserializer): GlueSelfGrantStatusOutput {
    val builder = GlueSelfGrantStatusOutput.Builder()
    val SELFGRANTSTATUSDETAILS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("selfGrantStatusDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELFGRANTSTATUSDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The property is replaced wholesale by the new list, so if the key appears twice,
                // the later array wins.
                SELFGRANTSTATUSDETAILS_DESCRIPTOR.index -> builder.selfGrantStatusDetails = deserializer.deserializeList(SELFGRANTSTATUSDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<SelfGrantStatusDetail>()
                    while (hasNextElement()) {
                        // A null array element throws DeserializationException, so the list holds
                        // only non-null details. An empty array gives an empty list.
                        if (nextHasValue()) {
                            val el0 = deserializeSelfGrantStatusDetailDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'selfGrantStatusDetails'.")
                        }
                    }
                    return@deserializeList col0
                }
                // A null index marks the end of the object and exits the labelled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
