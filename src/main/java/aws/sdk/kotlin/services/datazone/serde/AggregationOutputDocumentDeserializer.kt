/*
 * Reads an AggregationOutput from a JSON object by looping over its keys. Each key is matched
 * against the three field descriptors: known members are stored on the builder, and unknown ones
 * are skipped. The items array is read element by element through
 * deserializeAggregationOutputItemDocument. Once the object ends, correctErrors is called on the
 * builder before build produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AggregationOutput
import aws.sdk.kotlin.services.datazone.model.AggregationOutputItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAggregationOutputDocument(deserializer: Deserializer): AggregationOutput {
    val builder = AggregationOutput.Builder()
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attribute"))
    val DISPLAYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayValue"))
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTE_DESCRIPTOR)
        field(DISPLAYVALUE_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which exits the loop. A key
        // seen twice is assigned again, so the last value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTE_DESCRIPTOR.index -> builder.attribute = deserializeString()
                DISPLAYVALUE_DESCRIPTOR.index -> builder.displayValue = deserializeString()
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<AggregationOutputItem>()
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole read rather than being dropped.
                            // For example, [{...}, null] throws DeserializationException at the
                            // second element.
                            val el0 = if (nextHasValue()) { deserializeAggregationOutputItemDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'items'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
