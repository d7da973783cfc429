/*
 * Reads an AggregationOutputItem from a JSON object: count as an integer, and displayValue and
 * value as strings, matched by key in any order. Unknown keys are skipped. The loop stops when
 * findNextFieldIndex returns null, and correctErrors is then called on the builder before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AggregationOutputItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAggregationOutputItemDocument(deserializer: Deserializer): AggregationOutputItem {
    val builder = AggregationOutputItem.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val DISPLAYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayValue"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(DISPLAYVALUE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A member absent from the object leaves the builder's existing value in place. A
                // repeated key overwrites the value read earlier.
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                DISPLAYVALUE_DESCRIPTOR.index -> builder.displayValue = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
