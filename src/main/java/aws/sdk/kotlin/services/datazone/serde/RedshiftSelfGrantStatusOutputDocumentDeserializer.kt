/*
 * Reads a JSON object into a RedshiftSelfGrantStatusOutput, whose one known member is the list
 * "selfGrantStatusDetails". A field descriptor ties that name to an index, and deserializeStruct
 * walks the object's members in order. Each list element is read by
 * deserializeSelfGrantStatusDetailDocument. Other members are skipped, and the builder is built
 * once the object ends.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RedshiftSelfGrantStatusOutput
import aws.sdk.kotlin.services.datazone.model.SelfGrantStatusDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftSelfGrantStatusOutputDocument(
    deserializer: Deserializer,
): RedshiftSelfGrantStatusOutput {
    // The builder collects values as members arrive, so the JSON members may come in any order.
    val builder = RedshiftSelfGrantStatusOutput.Builder()
    val selfGrantStatusDetailsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("selfGrantStatusDetails"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(selfGrantStatusDetailsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                selfGrantStatusDetailsDescriptor.index -> {
                    builder.selfGrantStatusDetails = deserializer.deserializeList(selfGrantStatusDetailsDescriptor) {
                        val col0 = mutableListOf<SelfGrantStatusDetail>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed by deserializeNull and then dropped
                            // by the continue, so [a, null, b] yields a two-item list.
                            val el0 = if (nextHasValue()) {
                                deserializeSelfGrantStatusDetailDocument(deserializer)
                            } else { deserializeNull(); null } ?: continue
                            col0.add(el0)
                        }
                        col0
                    }
                }

                // findNextFieldIndex returns null once the object has no members left, which ends
                // the loop; members not listed in objDescriptor go to else and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
